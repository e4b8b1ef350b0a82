package unnamed;

/** Takes a new position and where the change came from. */
public interface PositionHandler {
    void apply(long position, UpdateSource source);
}
