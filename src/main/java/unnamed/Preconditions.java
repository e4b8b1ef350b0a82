/*
 * Always throws an IllegalArgumentException whose message is the given text followed by the four
 * values' string forms, so "bad: " with 1, 2, 3, 4 gives "bad: 1234".
 */
package unnamed;

public final class Preconditions {
    public static void throwWithMessage(String message, Object first, Object second, Object third, Object fourth) {
        throw new IllegalArgumentException(new StringBuilder(message).append(first).append(second).append(third).append(fourth).toString());
    }
}
