/*
 * Gives menu view names, such as checkbox, icon, badge_text and the menu recycler view, int
 * identifiers in name order, with gaps between values.
 */
package mozilla.components.browser.menu;

public final class R$id {
    /**
     * Values are not contiguous: action_image is 2131361859 although accessibilityRegion is
     * 2131361811, so neighbouring names need not differ by one.
     */
    public static int accessibilityRegion = 2131361811;
    public static int action_image = 2131361859;
    public static int action_label = 2131361860;
    public static int badge_text = 2131361918;
    public static int category_text = 2131361948;
    public static int checkbox = 2131361957;
    public static int container = 2131361979;
    public static int end_image = 2131362070;
    public static int highlight = 2131362132;
    public static int highlight_text = 2131362133;
    public static int icon = 2131362146;
    public static int image = 2131362153;
    public static int mozac_browser_menu_menuView = 2131362244;
    public static int mozac_browser_menu_recyclerView = 2131362245;
    public static int mozac_browser_tooltip_text = 2131362272;
    public static int notification_dot = 2131362345;
    public static int overflowImage = 2131362374;
    public static int simple_text = 2131362497;
    public static int switch_widget = 2131362542;
    public static int text = 2131362560;
}
