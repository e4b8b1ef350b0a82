// Stand-in for library internals whose library no file names: the Target that a ChangeDispatcher hands on.
package unnamed;

public interface ChangeTarget {
}
