// Stand-in for AndroidX Insets (androidx.core:core), under the name its callers use: the left
// (a_4), right (c) and bottom (d) insets in pixels.
package unnamed;

public final class r04 {
    public final int a_4;
    public final int c;
    public final int d;

    public r04(int left, int right, int bottom) {
        this.a_4 = left;
        this.c = right;
        this.d = bottom;
    }
}
