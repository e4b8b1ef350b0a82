/*
 * Contract for objects that can free what they hold when asked to.
 */
package unnamed;

public interface Releasable {
    void release();
}
