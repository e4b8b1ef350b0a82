package unnamed;

/** An event that carries a position. */
public class PositionEvent {
    public long position;
}
