/*
 * Functional interface with one no-argument run method, usable as a lambda target.
 */
package unnamed;

@FunctionalInterface
public interface ThrowingRunnable<E extends Exception> {
    void run();
}
