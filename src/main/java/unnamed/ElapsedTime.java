package unnamed;

/** A clock's reading, kept. */
public final class ElapsedTime {
    public final long time;

    public ElapsedTime(long time) {
        this.time = time;
    }
}
