/*
 * Holds integer dimension resource identifiers for fast-scroll thickness, margin and minimum
 * range, and for item touch helper drag and swipe limits.
 */
package unnamed;

public final class FastScrollDimens
{
    public static int fastscroll_default_thickness = 2131165337;
    public static int fastscroll_margin = 2131165338;
    public static int fastscroll_minimum_range = 2131165339;
    public static int item_touch_helper_max_drag_scroll_per_frame = 2131165348;
    public static int item_touch_helper_swipe_escape_max_velocity = 2131165349;
    public static int item_touch_helper_swipe_escape_velocity = 2131165350;
}
