package unnamed;

/** What BinaryDispatcher's other kinds hand an Integer to. */
public interface IntHandler {
    Object handle(Integer value);
}
