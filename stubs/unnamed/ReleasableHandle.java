// Stand-in for library internals whose library no file names: a handle that a callback releases.
package unnamed;

public interface ReleasableHandle {
    void release();
}
