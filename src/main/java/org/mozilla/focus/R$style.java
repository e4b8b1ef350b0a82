/*
 * Holds static int identifiers for style and theme resources. Unlike the other resource classes
 * here, field order does not track value order, so nothing may assume the list is sorted by
 * number; each field is reached by its name.
 */
package org.mozilla.focus;

public final class R$style {
    public static int AddToHomeScreenSiteTitle = 2132017152;
    public static int AppBottomSheetDialogTheme = 2132017167;
    public static int AppModalStyle = 2132017168;
    public static int AppTheme = 2132017169;
    /**
     * The three App_Widget styles, 2132017164 to 2132017166, are lower than
     * AppBottomSheetDialogTheme at 2132017167, though they are listed after it.
     */
    public static int App_Widget_CompoundButton_CheckBox = 2132017164;
    public static int App_Widget_CompoundButton_RadioButton = 2132017165;
    public static int App_Widget_Switch = 2132017166;
    /**
     * No style here lies between AppTheme, 2132017169, and ButtonStyle, 2132017466.
     */
    public static int ButtonStyle = 2132017466;
    public static int CaptionText = 2132017467;
    public static int CustomMaterialCalendarWidget = 2132017471;
    public static int DaySelectedStyle = 2132017472;
    public static int DialogButtonStyle = 2132017473;
    public static int DialogStyle = 2132017474;
    public static int DialogTitleStyle = 2132017475;
    public static int ItemTextAppearance = 2132017480;
    public static int MaterialAlertDialogShapeAppearance = 2132017506;
    public static int MaterialCalendar = 2132017507;
    public static int MaterialTimePicker = 2132017508;
    public static int MetropolisButton = 2132017509;
    public static int PanelHeading = 2132017564;
    public static int PanelSubtitle = 2132017565;
    public static int PanelTitle = 2132017566;
    public static int PopupMenu = 2132017581;
    public static int PreferenceScreenHeader = 2132017611;
    public static int PreferenceSectionHeader = 2132017612;
    public static int PreferenceTheme = 2132017614;
    /**
     * Preference_Summary, 2132017600, and Preference_Title, 2132017605, sit below
     * PreferenceScreenHeader at 2132017611, despite following PreferenceTheme in the list.
     */
    public static int Preference_Summary = 2132017600;
    public static int Preference_Title = 2132017605;
    public static int SwitchDescription = 2132017772;
    public static int SwitchTheme = 2132017773;
    public static int SwitchTitle = 2132017774;
    public static int TrackerSwitchTitle = 2132018289;
    public static int TrackersCount = 2132018290;
    public static int Widget_App_Button_OutlinedButton = 2132018291;
    public static int Widget_App_TextInputLayout = 2132018292;
    /**
     * WindowAnimationTransition and progressBarStyleHorizontal hold the two largest values,
     * 2132018797 and 2132018798.
     */
    public static int WindowAnimationTransition = 2132018797;
    public static int progressBarStyleHorizontal = 2132018798;
    /**
     * The two Theme_ entries, 2132017930 and 2132017953, fall in the middle of the range even
     * though they close the list.
     */
    public static int Theme_App_Starting = 2132017930;
    public static int Theme_AppCompat_Translucent = 2132017953;
}
