// Stand-in for AndroidX Insets (androidx.core:core): the left, right and bottom insets in pixels.
package androidx.core.graphics;

public final class Insets {
    public final int left;
    public final int right;
    public final int bottom;

    public Insets(int left, int right, int bottom) {
        this.left = left;
        this.right = right;
        this.bottom = bottom;
    }
}
