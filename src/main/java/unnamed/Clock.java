package unnamed;

/** A clock whose reading a lazy callback keeps as an {@link ElapsedTime} (ThunkInvoker's last kind). */
public interface Clock {
    long now();
}
