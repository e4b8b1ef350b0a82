/*
 * Maps view and tag names to integer resource identifiers used by accessibility, notification
 * layouts, dialogs, text input and view tagging. All fields are public static and not final, so
 * each read returns the current value and any code can reassign one. Within the file the names are
 * alphabetical and the ids ascend with them, but gaps separate some runs.
 */
package unnamed;

public final class CommonViewIds
{
    /**
     * The clickable span action id sits just before the 32 numbered custom action ids.
     */
    public static int accessibility_action_clickable_span = 2131361812;
    /**
     * Custom action ids follow the string order of the suffix, not its numeric order: _19 is
     * 2131361824 and _2 is 2131361825. An id therefore cannot be computed by adding a suffix
     * number to the _0 value.
     */
    public static int accessibility_custom_action_0 = 2131361813;
    public static int accessibility_custom_action_1 = 2131361814;
    public static int accessibility_custom_action_10 = 2131361815;
    public static int accessibility_custom_action_11 = 2131361816;
    public static int accessibility_custom_action_12 = 2131361817;
    public static int accessibility_custom_action_13 = 2131361818;
    public static int accessibility_custom_action_14 = 2131361819;
    public static int accessibility_custom_action_15 = 2131361820;
    public static int accessibility_custom_action_16 = 2131361821;
    public static int accessibility_custom_action_17 = 2131361822;
    public static int accessibility_custom_action_18 = 2131361823;
    public static int accessibility_custom_action_19 = 2131361824;
    public static int accessibility_custom_action_2 = 2131361825;
    public static int accessibility_custom_action_20 = 2131361826;
    public static int accessibility_custom_action_21 = 2131361827;
    public static int accessibility_custom_action_22 = 2131361828;
    public static int accessibility_custom_action_23 = 2131361829;
    public static int accessibility_custom_action_24 = 2131361830;
    public static int accessibility_custom_action_25 = 2131361831;
    public static int accessibility_custom_action_26 = 2131361832;
    public static int accessibility_custom_action_27 = 2131361833;
    public static int accessibility_custom_action_28 = 2131361834;
    public static int accessibility_custom_action_29 = 2131361835;
    public static int accessibility_custom_action_3 = 2131361836;
    public static int accessibility_custom_action_30 = 2131361837;
    public static int accessibility_custom_action_31 = 2131361838;
    public static int accessibility_custom_action_4 = 2131361839;
    public static int accessibility_custom_action_5 = 2131361840;
    public static int accessibility_custom_action_6 = 2131361841;
    public static int accessibility_custom_action_7 = 2131361842;
    public static int accessibility_custom_action_8 = 2131361843;
    public static int accessibility_custom_action_9 = 2131361844;
    /**
     * Action entries are not contiguous: action_divider skips one number after action_container,
     * and action_text is seven past action_image.
     */
    public static int action_container = 2131361856;
    public static int action_divider = 2131361858;
    public static int action_image = 2131361859;
    public static int action_text = 2131361866;
    public static int actions = 2131361867;
    /**
     * From here to the end the ids keep ascending with the names, but with uneven gaps, such as
     * 2131361906 for async and 2131361925 for blocking.
     */
    public static int async = 2131361906;
    public static int blocking = 2131361925;
    public static int chronometer = 2131361959;
    public static int dialog_button = 2131362023;
    public static int edit_text_id = 2131362060;
    public static int forever = 2131362110;
    public static int hide_ime_id = 2131362129;
    public static int icon = 2131362146;
    public static int icon_group = 2131362148;
    public static int info = 2131362158;
    public static int italic = 2131362165;
    public static int line1 = 2131362180;
    public static int line3 = 2131362181;
    public static int normal = 2131362342;
    /**
     * Notification layout parts: background, main column and its container; the main column id is
     * two past the background id.
     */
    public static int notification_background = 2131362344;
    public static int notification_main_column = 2131362346;
    public static int notification_main_column_container = 2131362347;
    public static int right_icon = 2131362425;
    public static int right_side = 2131362426;
    /**
     * The fifteen tag_ ids are contiguous, from 2131362546 to 2131362560, one per name.
     */
    public static int tag_accessibility_actions = 2131362546;
    public static int tag_accessibility_clickable_spans = 2131362547;
    public static int tag_accessibility_heading = 2131362548;
    public static int tag_accessibility_pane_title = 2131362549;
    public static int tag_compat_insets_dispatch = 2131362550;
    public static int tag_on_apply_window_listener = 2131362551;
    public static int tag_on_receive_content_listener = 2131362552;
    public static int tag_on_receive_content_mime_types = 2131362553;
    public static int tag_screen_reader_focusable = 2131362554;
    public static int tag_state_description = 2131362555;
    public static int tag_system_bar_state_monitor = 2131362556;
    public static int tag_transition_group = 2131362557;
    public static int tag_unhandled_key_event_manager = 2131362558;
    public static int tag_unhandled_key_listeners = 2131362559;
    public static int tag_window_insets_animation_callback = 2131362560;
    /**
     * text and text2 are consecutive ids, as are time and title.
     */
    public static int text = 2131362561;
    public static int text2 = 2131362562;
    public static int time = 2131362577;
    public static int title = 2131362578;
}
