/*
 * Two public static int resource identifiers with adjacent values.
 */
package unnamed;

public final class LibrariesResources {
    public static int about_libraries = 2131361806;
    public static int about_libraries_listview = 2131361807;
}
