// Stand-in for library internals whose library no file names: the event that a ChangeDispatcher hands on.
package unnamed;

public interface ChangeEvent {
}
