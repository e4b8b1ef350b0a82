/*
 * Holds Android dimension resource ids for browser toolbar sizes, paddings, margins and text
 * sizes, as mutable static ints. The ids run one apart in field order.
 */
package unnamed;

public final class MozacToolbarDimenIds {

    /**
     * Each value is a resource id, not a size, so it must be resolved through Resources to get a
     * dimension.
     */
    public static int mozac_browser_toolbar_background_margin_end = 2131166155;
    public static int mozac_browser_toolbar_browseraction_size = 2131166156;
    public static int mozac_browser_toolbar_button_container_item_size = 2131166157;
    public static int mozac_browser_toolbar_button_height = 2131166158;
    public static int mozac_browser_toolbar_button_width = 2131166159;
    public static int mozac_browser_toolbar_cancel_padding = 2131166160;
    public static int mozac_browser_toolbar_default_toolbar_height = 2131166161;
    public static int mozac_browser_toolbar_icon_padding = 2131166162;
    public static int mozac_browser_toolbar_icon_size = 2131166163;
    public static int mozac_browser_toolbar_icons_separator_height = 2131166164;
    public static int mozac_browser_toolbar_icons_separator_width = 2131166165;
    public static int mozac_browser_toolbar_menu_padding = 2131166166;
    public static int mozac_browser_toolbar_origin_padding_end = 2131166167;
    public static int mozac_browser_toolbar_pageaction_size = 2131166168;
    public static int mozac_browser_toolbar_progress_bar_height = 2131166169;
    /**
     * The text size ids resolve to dimension resources like the other entries.
     */
    public static int mozac_browser_toolbar_title_textsize = 2131166170;
    public static int mozac_browser_toolbar_url_fading_edge_size = 2131166171;
    public static int mozac_browser_toolbar_url_gone_margin_end = 2131166172;
    public static int mozac_browser_toolbar_url_horizontal_padding = 2131166173;
    public static int mozac_browser_toolbar_url_textsize = 2131166174;
    public static int mozac_browser_toolbar_url_vertical_padding = 2131166175;
    public static int mozac_browser_toolbar_url_with_title_textsize = 2131166176;
}
