/*
 * An empty, non-final class with no fields or behavior.
 */
package unnamed;

public class EmptyPlaceholder {}
