/*
 * Holds a one-element attribute id array and an index field that defaults to 0, so it refers to
 * that element.
 */
package unnamed;

public final class ViewPager2Attrs {
   public static int[] ViewPager2 = new int[]{16842948};
   public static int ViewPager2_android_orientation;
}
