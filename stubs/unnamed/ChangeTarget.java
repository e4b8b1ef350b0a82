// Stand-in for library internals whose library no file names: the target that a ChangeDispatcher hands an event to.
package unnamed;

public interface ChangeTarget {
}
