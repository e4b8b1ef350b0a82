/*
 * Holds static int identifiers for layout resources, strictly ascending in field order from
 * 2131558428 to 2131558672. The fields are static and not final, so each read fetches the value
 * from this class at run time.
 */
package org.mozilla.focus;

public final class R$layout {
    public static int activity_customtab = 2131558428;
    public static int activity_main = 2131558429;
    public static int connection_details = 2131558432;
    public static int cookies_preference = 2131558433;
    /**
     * The 2 is part of the field name itself; no dialog_add_to_homescreen field exists beside it.
     */
    public static int dialog_add_to_homescreen2 = 2131558450;
    public static int dialog_tracking_protection_sheet = 2131558451;
    public static int focus_preference = 2131558454;
    public static int focus_preference_category_no_title = 2131558455;
    /**
     * The focus_preference variants run consecutively from 2131558454 to 2131558458, one id per
     * field.
     */
    public static int focus_preference_compose_layout = 2131558456;
    public static int focus_preference_new_tab = 2131558457;
    public static int focus_preference_no_icon = 2131558458;
    public static int focus_snackbar = 2131558459;
    public static int fragment_autocomplete_add_domain = 2131558460;
    public static int fragment_autocomplete_customdomains = 2131558461;
    public static int fragment_browser = 2131558462;
    public static int fragment_crash_reporter = 2131558463;
    public static int fragment_exceptions_domains = 2131558464;
    public static int fragment_open_with = 2131558466;
    public static int fragment_search_suggestions = 2131558467;
    public static int fragment_settings = 2131558468;
    public static int fragment_urlinput = 2131558469;
    public static int item_add_custom_domain = 2131558473;
    public static int item_app = 2131558474;
    public static int item_custom_domain = 2131558475;
    public static int item_install_banner = 2131558476;
    public static int item_session = 2131558477;
    /**
     * Values jump from 2131558477 to 2131558639 here.
     */
    public static int popup_tabs = 2131558639;
    public static int preference_default_browser = 2131558643;
    public static int preference_manual_add_search_engine = 2131558650;
    public static int preference_radio_button = 2131558652;
    public static int preference_screen_header_layout = 2131558654;
    public static int preference_search_engine_chooser = 2131558655;
    public static int preference_section_header_layout = 2131558656;
    public static int preference_switch_learn_more = 2131558657;
    /**
     * The checkbox and radio search engine buttons are separate layouts, 2131558663 and
     * 2131558664.
     */
    public static int search_engine_checkbox_button = 2131558663;
    public static int search_engine_radio_button = 2131558664;
    public static int switch_with_description = 2131558671;
    /**
     * Shares its name with R$id.toolbar, 2131362583, but is a different identifier in a different
     * class.
     */
    public static int toolbar = 2131558672;
}
