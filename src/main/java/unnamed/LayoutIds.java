/*
 * Static, non-final integer identifiers for three layout resources.
 */
package unnamed;

public final class LayoutIds {
    public static int mozac_lib_crash_crashlist = 2131558576;
    public static int mozac_lib_crash_crashreporter = 2131558577;
    public static int mozac_lib_crash_item_crash = 2131558578;
}
