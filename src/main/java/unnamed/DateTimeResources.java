/*
 * Maps string names to int resource identifiers: 66 public static fields whose values rise by
 * exactly one from the first field to the last, with no gaps.
 */
package unnamed;

public final class DateTimeResources {
    /**
     * The fields are not final, so they are not compile-time constants: reads are not inlined into
     * callers, and a reassignment at run time is seen by every reader.
     */
    public static int m3c_bottom_sheet_collapse_description = 2131951850;
    public static int m3c_bottom_sheet_dismiss_description = 2131951851;
    public static int m3c_bottom_sheet_drag_handle_description = 2131951852;
    public static int m3c_bottom_sheet_expand_description = 2131951853;
    public static int m3c_bottom_sheet_pane_title = 2131951854;
    public static int m3c_date_input_headline = 2131951855;
    public static int m3c_date_input_headline_description = 2131951856;
    public static int m3c_date_input_invalid_for_pattern = 2131951857;
    public static int m3c_date_input_invalid_not_allowed = 2131951858;
    public static int m3c_date_input_invalid_year_range = 2131951859;
    public static int m3c_date_input_label = 2131951860;
    public static int m3c_date_input_no_input_description = 2131951861;
    public static int m3c_date_input_title = 2131951862;
    public static int m3c_date_picker_headline = 2131951863;
    public static int m3c_date_picker_headline_description = 2131951864;
    public static int m3c_date_picker_navigate_to_year_description = 2131951865;
    public static int m3c_date_picker_no_selection_description = 2131951866;
    public static int m3c_date_picker_scroll_to_earlier_years = 2131951867;
    public static int m3c_date_picker_scroll_to_later_years = 2131951868;
    public static int m3c_date_picker_switch_to_calendar_mode = 2131951869;
    public static int m3c_date_picker_switch_to_day_selection = 2131951870;
    public static int m3c_date_picker_switch_to_input_mode = 2131951871;
    public static int m3c_date_picker_switch_to_next_month = 2131951872;
    public static int m3c_date_picker_switch_to_previous_month = 2131951873;
    public static int m3c_date_picker_switch_to_year_selection = 2131951874;
    public static int m3c_date_picker_title = 2131951875;
    public static int m3c_date_picker_today_description = 2131951876;
    public static int m3c_date_picker_year_picker_pane_title = 2131951877;
    public static int m3c_date_range_input_invalid_range_input = 2131951878;
    public static int m3c_date_range_input_title = 2131951879;
    public static int m3c_date_range_picker_day_in_range = 2131951880;
    public static int m3c_date_range_picker_end_headline = 2131951881;
    public static int m3c_date_range_picker_scroll_to_next_month = 2131951882;
    public static int m3c_date_range_picker_scroll_to_previous_month = 2131951883;
    public static int m3c_date_range_picker_start_headline = 2131951884;
    public static int m3c_date_range_picker_title = 2131951885;
    public static int m3c_dialog = 2131951886;
    public static int m3c_dropdown_menu_collapsed = 2131951887;
    public static int m3c_dropdown_menu_expanded = 2131951888;
    public static int m3c_dropdown_menu_toggle = 2131951889;
    public static int m3c_floating_toolbar_collapse = 2131951890;
    public static int m3c_floating_toolbar_expand = 2131951891;
    public static int m3c_search_bar_search = 2131951892;
    public static int m3c_snackbar_dismiss = 2131951893;
    public static int m3c_snackbar_pane_title = 2131951894;
    public static int m3c_suggestions_available = 2131951895;
    public static int m3c_time_input_dialog_title = 2131951896;
    public static int m3c_time_picker_am = 2131951897;
    public static int m3c_time_picker_dialog_title = 2131951898;
    public static int m3c_time_picker_hour = 2131951899;
    public static int m3c_time_picker_hour_24h_suffix = 2131951900;
    public static int m3c_time_picker_hour_selection = 2131951901;
    public static int m3c_time_picker_hour_suffix = 2131951902;
    public static int m3c_time_picker_hour_text_field = 2131951903;
    public static int m3c_time_picker_minute = 2131951904;
    public static int m3c_time_picker_minute_selection = 2131951905;
    public static int m3c_time_picker_minute_suffix = 2131951906;
    public static int m3c_time_picker_minute_text_field = 2131951907;
    public static int m3c_time_picker_period_toggle_description = 2131951908;
    public static int m3c_time_picker_pm = 2131951909;
    public static int m3c_time_picker_toggle_keyboard = 2131951910;
    public static int m3c_time_picker_toggle_touch = 2131951911;
    public static int m3c_tooltip_long_press_label = 2131951912;
    public static int m3c_tooltip_pane_description = 2131951913;
    public static int m3c_wide_navigation_rail_close_rail = 2131951914;
    public static int m3c_wide_navigation_rail_pane_title = 2131951915;
}
