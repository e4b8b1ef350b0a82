/*
 * Holds static int identifiers for drawable resources, strictly ascending in name order from
 * 2131230909 to 2131231574, each read by name through a static, non-final field.
 */
package org.mozilla.focus;

public final class R$drawable {
    public static int background_gradient = 2131230909;
    public static int background_install_banner = 2131230910;
    public static int background_list_item_current_session = 2131230911;
    public static int background_list_item_session = 2131230912;
    public static int background_open_in_item = 2131230913;
    public static int background_search_suggestion_section = 2131230914;
    public static int dialog_background = 2131230951;
    public static int dialog_warning_background = 2131230952;
    public static int focus_search_widget = 2131230955;
    public static int focus_search_widget_promote_dialog = 2131230956;
    public static int focus_snackbar_background = 2131230957;
    public static int home_background = 2131230960;
    public static int ic_back_button = 2131230963;
    public static int ic_error_session_crashed = 2131230980;
    public static int ic_favorite = 2131230983;
    /**
     * The three launcher layers are consecutive identifiers, 2131230987 to 2131230989, one each
     * for the background, foreground and monochrome fields.
     */
    public static int ic_launcher_background = 2131230987;
    public static int ic_launcher_foreground = 2131230988;
    public static int ic_launcher_monochrome = 2131230989;
    public static int ic_notification = 2131230998;
    public static int ic_reorder = 2131230999;
    public static int ic_shortcut_erase = 2131231001;
    public static int ic_splash_screen = 2131231002;
    public static int ic_tab_new = 2131231003;
    /**
     * Values jump from 2131231003 to 2131231556 here, so the numbering cannot be used to count
     * entries.
     */
    public static int onboarding_logo = 2131231556;
    public static int onboarding_second_screen_icon = 2131231557;
    public static int photon_progressbar = 2131231558;
    /**
     * preference_foreground_disabled is 2131231559 and
     * preference_multiselect_search_engine_foreground is 2131231561; no field in this class holds
     * 2131231560.
     */
    public static int preference_foreground_disabled = 2131231559;
    public static int preference_multiselect_search_engine_foreground = 2131231561;
    public static int scrollbar_thumb = 2131231564;
    public static int toolbar_url_background = 2131231571;
    /**
     * wordmark2 carries the largest value in this class, 2131231574.
     */
    public static int wordmark2 = 2131231574;
}
