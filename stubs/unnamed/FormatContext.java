// Stand-in for library internals whose library no file names: the owner of the named values' format.
package unnamed;

public interface FormatContext {
}
