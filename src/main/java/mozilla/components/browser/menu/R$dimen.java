/*
 * Gives each browser menu dimension name, such as paddings, heights, widths, text sizes and
 * elevation, an int identifier. The 35 fields take the unbroken run 2131166119 to 2131166153 in
 * name order, so a name's position in the list fixes its value.
 */
package mozilla.components.browser.menu;

public final class R$dimen {
    /**
     * The four category entries come first because category sorts ahead of checkbox, corner and
     * every item_ name.
     */
    public static int mozac_browser_menu_category_layout_height = 2131166119;
    public static int mozac_browser_menu_category_padding_end = 2131166120;
    public static int mozac_browser_menu_category_padding_start = 2131166121;
    public static int mozac_browser_menu_category_text_size = 2131166122;
    public static int mozac_browser_menu_checkbox_padding = 2131166123;
    public static int mozac_browser_menu_corner_radius = 2131166124;
    public static int mozac_browser_menu_elevation = 2131166125;
    /**
     * The three highlightable notification entries cover the dot size and its x and y translation,
     * 2131166126 to 2131166128.
     */
    public static int mozac_browser_menu_highlightable_notification_dot_size = 2131166126;
    public static int mozac_browser_menu_highlightable_notification_translate_x = 2131166127;
    public static int mozac_browser_menu_highlightable_notification_translate_y = 2131166128;
    /**
     * Item entries run from 2131166129 to 2131166147; checkbox_container sorts before
     * checkbox_text_label, so the container's height and paddings come first.
     */
    public static int mozac_browser_menu_item_checkbox_container_layout_height = 2131166129;
    public static int mozac_browser_menu_item_checkbox_container_padding_end = 2131166130;
    public static int mozac_browser_menu_item_checkbox_container_padding_start = 2131166131;
    public static int mozac_browser_menu_item_checkbox_text_label_padding_end = 2131166132;
    public static int mozac_browser_menu_item_checkbox_text_label_padding_start = 2131166133;
    public static int mozac_browser_menu_item_container_layout_height = 2131166134;
    public static int mozac_browser_menu_item_container_padding_end = 2131166135;
    public static int mozac_browser_menu_item_container_padding_start = 2131166136;
    public static int mozac_browser_menu_item_divider_height = 2131166137;
    public static int mozac_browser_menu_item_image_checkbox_padding_end = 2131166138;
    public static int mozac_browser_menu_item_image_checkbox_padding_start = 2131166139;
    /**
     * The image text icon has separate height, padding and width entries, sorted alphabetically
     * rather than grouped by axis.
     */
    public static int mozac_browser_menu_item_image_text_icon_height = 2131166140;
    public static int mozac_browser_menu_item_image_text_icon_padding = 2131166141;
    public static int mozac_browser_menu_item_image_text_icon_width = 2131166142;
    public static int mozac_browser_menu_item_image_text_label_padding_start = 2131166143;
    public static int mozac_browser_menu_item_text_size = 2131166144;
    public static int mozac_browser_menu_item_toolbar_height = 2131166145;
    public static int mozac_browser_menu_item_web_extension_icon_height = 2131166146;
    public static int mozac_browser_menu_item_web_extension_icon_width = 2131166147;
    /**
     * The two material_min entries sit after all item_ names since material sorts after item.
     */
    public static int mozac_browser_menu_material_min_item_width = 2131166148;
    public static int mozac_browser_menu_material_min_tap_area = 2131166149;
    public static int mozac_browser_menu_padding_vertical = 2131166150;
    /**
     * The plain width sorts before width_max and width_min, so the run ends at 2131166153 with
     * width_min.
     */
    public static int mozac_browser_menu_width = 2131166151;
    public static int mozac_browser_menu_width_max = 2131166152;
    public static int mozac_browser_menu_width_min = 2131166153;
}
