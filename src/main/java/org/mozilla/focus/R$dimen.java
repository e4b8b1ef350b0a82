/*
 * Holds static int identifiers for dimension resources, strictly ascending in name order from
 * 2131165265 to 2131166451, with uneven gaps between neighbours.
 */
package org.mozilla.focus;

public final class R$dimen {
    public static int activity_horizontal_margin = 2131165265;
    public static int activity_vertical_margin = 2131165266;
    public static int adaptive_icon_drawable_dimen = 2131165267;
    public static int browser_toolbar_height = 2131165271;
    public static int dropdown_item_text_size = 2131165336;
    /**
     * match_parent here is an ordinary resource identifier, 2131166055, not the platform layout
     * value -1 of the same name, so the two cannot be swapped.
     */
    public static int match_parent = 2131166055;
    public static int material_dialog_corner_radius = 2131166073;
    public static int mozac_browser_toolbar_background_margin_end = 2131166155;
    /**
     * The plain and with_summary min heights are two separate identifiers, 2131166187 and
     * 2131166188.
     */
    public static int mozac_menu_item_min_height = 2131166187;
    public static int mozac_menu_item_with_summary_min_height = 2131166188;
    public static int preference_drawable_padding = 2131166413;
    public static int preference_icon_drawable_size = 2131166415;
    public static int preference_padding_horizontal = 2131166417;
    public static int preference_padding_top = 2131166418;
    public static int preference_padding_vertical = 2131166419;
    public static int preference_root_layout_padding = 2131166420;
    public static int preference_row_height = 2131166421;
    /**
     * The four radio_button_preference entries run consecutively from 2131166427 to 2131166430.
     */
    public static int radio_button_preference_height = 2131166427;
    public static int radio_button_preference_start_margin = 2131166428;
    public static int radio_button_preference_title_margins = 2131166429;
    public static int radio_button_preference_width = 2131166430;
    public static int tab_sheet_end_margin = 2131166439;
    public static int tablet_bottom_sheet_peekheight = 2131166440;
    public static int tablet_bottom_sheet_width = 2131166441;
    public static int textinputlayout_spacing = 2131166442;
    public static int urlinput_height = 2131166451;
}
