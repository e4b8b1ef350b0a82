/*
 * Attribute ids for the drawer layout style, and the index of its elevation entry.
 */
package unnamed;

public final class DrawerLayoutAttrs {
    public static int[] DrawerLayout = new int[]{2130969062};

    public static int DrawerLayout_elevation = 0;
}
