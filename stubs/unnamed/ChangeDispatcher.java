// Stand-in for library internals whose library no file names: hands a change event to its target.
package unnamed;

public interface ChangeDispatcher {
    void dispatch(ChangeTarget target, ChangeEvent event);
}
