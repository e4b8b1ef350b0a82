/*
 * Maps color resource names to static int identifiers. The fields are static but not final, so
 * Java does not inline them as constants: every reader fetches the current value from this class
 * when it runs. Values rise strictly in field order, from 2131099673 to 2131101018, so no two
 * names share a number. The gaps between them are uneven, so no value can be worked out from a
 * neighbour's.
 */
package org.mozilla.focus;

public final class R$color {
    public static int accentBright = 2131099673;
    public static int add_to_homescreen_icon_background = 2131099676;
    public static int autocompleteBackgroundColor = 2131099679;
    public static int biometric_show_button_background = 2131099685;
    /**
     * Values follow the alphabetical order of names, not the order the words suggest:
     * cfr_pop_up_shape_end_color is 2131099705, one below the start color.
     */
    public static int cfr_pop_up_shape_end_color = 2131099705;
    public static int cfr_pop_up_shape_start_color = 2131099706;
    public static int cfr_text_color = 2131099707;
    public static int colorAccentSettings = 2131099708;
    public static int colorActiveSession = 2131099709;
    public static int colorErase = 2131099710;
    public static int colorOverlay = 2131099711;
    public static int colorPrimary = 2131099712;
    /**
     * Same pattern here: colorProgressGradientEnd, 2131099713, sits just below
     * colorProgressGradientStart, 2131099714.
     */
    public static int colorProgressGradientEnd = 2131099713;
    public static int colorProgressGradientStart = 2131099714;
    public static int colorSecondary = 2131099715;
    public static int colorSession = 2131099716;
    public static int colorSettingsTint = 2131099717;
    public static int compound_button_color_selector = 2131099729;
    public static int contrastColor = 2131099730;
    /**
     * Shares its name with R$attr.destructive, yet the two are separate fields with different
     * values, 2131099769 here and 2130969011 there; which one a caller gets depends on the class
     * it names.
     */
    public static int destructive = 2131099769;
    public static int disabled = 2131099774;
    public static int divider = 2131099775;
    public static int enabled_button_tint = 2131099776;
    public static int error = 2131099777;
    public static int firefoxInstallHint = 2131099780;
    public static int focusContrastPink = 2131099781;
    public static int headerGradientEnd = 2131099784;
    public static int headerGradientMiddle = 2131099785;
    public static int headerGradientStart = 2131099786;
    /**
     * The six gradient entries are numbered by spelled-out word, so five is the lowest,
     * 2131099789, and two the highest, 2131099794; do not read the word as a position.
     */
    public static int home_screen_modal_gradient_five = 2131099789;
    public static int home_screen_modal_gradient_four = 2131099790;
    public static int home_screen_modal_gradient_one = 2131099791;
    public static int home_screen_modal_gradient_six = 2131099792;
    public static int home_screen_modal_gradient_three = 2131099793;
    public static int home_screen_modal_gradient_two = 2131099794;
    public static int images_removal_warning_background_color = 2131099795;
    /**
     * The values jump here from 2131099795 to 2131100581, with no field between them.
     */
    public static int menuBackground = 2131100581;
    public static int modal_background = 2131100582;
    public static int mozac_additional_note_background = 2131100584;
    public static int mozac_additional_note_text_color = 2131100585;
    public static int mozac_ui_icons_fill = 2131100613;
    public static int onboardingButtonOneColor = 2131100808;
    public static int onboardingButtonTwoColor = 2131100809;
    public static int preference_learn_more_link = 2131100971;
    public static int preference_row_disabled = 2131100972;
    public static int preference_summary_text = 2131100973;
    public static int preference_title_text = 2131100974;
    /**
     * primaryText and secondaryText also exist in R$attr, with unrelated values 2130969738 and
     * 2130969786.
     */
    public static int primaryText = 2131100975;
    public static int promote_search_widget_dialog_add_widget_button_background = 2131100984;
    public static int promote_search_widget_dialog_background = 2131100985;
    public static int promote_search_widget_dialog_close_button_background = 2131100986;
    public static int scrollbarThumb = 2131100989;
    public static int searchSuggestionPromptBackground = 2131100990;
    public static int searchSuggestionPromptBorderColor = 2131100991;
    public static int searchSuggestionPromptButtonTextColor = 2131100992;
    public static int searchSuggestionPromptSubtitleColor = 2131100993;
    public static int searchSuggestionPromptTitleColor = 2131100994;
    public static int secondaryText = 2131100995;
    public static int selected_search_engine = 2131101000;
    public static int selected_search_engine_state = 2131101001;
    public static int settings_background = 2131101002;
    public static int snackbarActionText = 2131101003;
    public static int snackbarBackground = 2131101004;
    public static int snackbarTextColor = 2131101005;
    public static int splash_screen_background = 2131101006;
    public static int thumb_color_selector = 2131101013;
    public static int toolbarUrlBackground = 2131101014;
    public static int track_color_selector = 2131101017;
    public static int urlBarHintText = 2131101018;
}
