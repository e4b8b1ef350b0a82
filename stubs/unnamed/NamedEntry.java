// Stand-in for library internals whose library no file names: a named value.
package unnamed;

public interface NamedEntry {
    String getName();

    Object getValue();
}
