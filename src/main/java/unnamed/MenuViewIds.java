/*
 * Public static int ids for the fourteen fields, each assigned once in the static initializer when
 * the class loads; the fields are not final, so later code can overwrite them.
 */
package unnamed;

public final class MenuViewIds
{
    public static int mozac_browser_menu2_button;
    public static int mozac_browser_menu2_candidate_compound_checkbox;
    public static int mozac_browser_menu2_candidate_compound_switch;
    public static int mozac_browser_menu2_candidate_decorative_text;
    public static int mozac_browser_menu2_candidate_divider;
    public static int mozac_browser_menu2_candidate_nested;
    public static int mozac_browser_menu2_candidate_row;
    public static int mozac_browser_menu2_candidate_row_small_icon;
    public static int mozac_browser_menu2_candidate_text;
    public static int mozac_browser_menu2_icon_button;
    public static int mozac_browser_menu2_icon_drawable;
    public static int mozac_browser_menu2_icon_notification_dot;
    public static int mozac_browser_menu2_icon_text;
    public static int mozac_browser_menu2_view;
    
    static {
        // The assignments are not in value order, but the fourteen values form the unbroken run
        // 2131558512 to 2131558525, and sorted by value they follow the alphabetical order of the
        // names, from mozac_browser_menu2_button lowest to mozac_browser_menu2_view highest.
        MenuViewIds.mozac_browser_menu2_view = 2131558525;
        MenuViewIds.mozac_browser_menu2_candidate_row = 2131558518;
        MenuViewIds.mozac_browser_menu2_candidate_text = 2131558520;
        MenuViewIds.mozac_browser_menu2_candidate_decorative_text = 2131558515;
        MenuViewIds.mozac_browser_menu2_candidate_nested = 2131558517;
        MenuViewIds.mozac_browser_menu2_candidate_compound_switch = 2131558514;
        MenuViewIds.mozac_browser_menu2_candidate_compound_checkbox = 2131558513;
        MenuViewIds.mozac_browser_menu2_candidate_row_small_icon = 2131558519;
        MenuViewIds.mozac_browser_menu2_candidate_divider = 2131558516;
        // Example: button takes the bottom of the run at 2131558512, and
        // candidate_compound_checkbox follows at 2131558513.
        MenuViewIds.mozac_browser_menu2_button = 2131558512;
        MenuViewIds.mozac_browser_menu2_icon_button = 2131558521;
        MenuViewIds.mozac_browser_menu2_icon_text = 2131558524;
        MenuViewIds.mozac_browser_menu2_icon_drawable = 2131558522;
        MenuViewIds.mozac_browser_menu2_icon_notification_dot = 2131558523;
    }
}
