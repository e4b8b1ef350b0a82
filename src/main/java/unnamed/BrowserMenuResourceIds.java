/*
 * Static int fields holding Android resource ids for browser menu views, their item variants and a
 * tooltip; they are not final, so they are not compile-time constants and can be reassigned at run
 * time.
 */
package unnamed;

public final class BrowserMenuResourceIds {
    public static int mozac_browser_menu = 2131558511;
    /**
     * The ids rise in listing order but not always by one: this entry is 15 above the previous
     * one.
     */
    public static int mozac_browser_menu_button = 2131558526;
    public static int mozac_browser_menu_category = 2131558527;
    public static int mozac_browser_menu_highlightable_item = 2131558528;
    public static int mozac_browser_menu_highlightable_switch = 2131558529;
    public static int mozac_browser_menu_item_checkbox = 2131558530;
    public static int mozac_browser_menu_item_divider = 2131558531;
    public static int mozac_browser_menu_item_image_switch = 2131558532;
    public static int mozac_browser_menu_item_image_text = 2131558533;
    public static int mozac_browser_menu_item_image_text_checkbox_button = 2131558534;
    public static int mozac_browser_menu_item_parent_menu = 2131558535;
    public static int mozac_browser_menu_item_simple = 2131558536;
    public static int mozac_browser_menu_item_switch = 2131558537;
    public static int mozac_browser_menu_item_toolbar = 2131558538;
    public static int mozac_browser_menu_web_extension = 2131558539;
    /**
     * Skips three values after the web extension entry.
     */
    public static int mozac_browser_tooltip_layout = 2131558543;
}
