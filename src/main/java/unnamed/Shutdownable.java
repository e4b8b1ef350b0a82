package unnamed;

/** Something that a lazy callback shuts down (ThunkInvoker kind 2). */
public interface Shutdownable {
    void shutdown();
}
