/*
 * Static non-final int fields holding two Android drawable resource ids.
 */
package unnamed;

public final class DrawableResourceIds {
    public static int ic_arrow_down_24dp = 2131230964;
    public static int preference_list_divider_material = 2131231564;
}
