/*
 * A contract for animating content in and out, taking two ints on entry and one on exit.
 */
package unnamed;

public interface ContentAnimator {
    void animateContentIn(final int p0, final int p1);
    
    void animateContentOut(final int p0);
}
