/*
 * Holds layout resource ids for this package as non-final static ints, listed in alphabetical name
 * order with rising values. The jump between the first two entries and the rest is the range taken
 * by the contextmenu layouts and the findinpage layout.
 */
package mozilla.components.feature.prompts;

public final class R$layout {
    public static int mozac_feature_choice_dialogs = 2131558548;
    public static int mozac_feature_choice_group_item = 2131558549;
    public static int mozac_feature_menu_choice_item = 2131558554;
    public static int mozac_feature_menu_separator_choice_item = 2131558555;
    public static int mozac_feature_multiple_choice_item = 2131558556;
    /**
     * promps sorts before prompt because s orders before t, which is why this entry comes ahead of
     * the prompt_ layouts.
     */
    public static int mozac_feature_promps_widget_month_picker = 2131558557;
    public static int mozac_feature_prompt_auth_prompt = 2131558558;
    public static int mozac_feature_prompt_save_credit_card_prompt = 2131558559;
    public static int mozac_feature_prompt_save_login_prompt = 2131558560;
    public static int mozac_feature_prompt_simple_text = 2131558561;
    public static int mozac_feature_prompt_with_check_box = 2131558562;
    /**
     * The prompts_ entries follow every prompt_ entry because an underscore orders before s.
     */
    public static int mozac_feature_prompts_address_list_item = 2131558563;
    public static int mozac_feature_prompts_address_select_prompt = 2131558564;
    public static int mozac_feature_prompts_color_item = 2131558565;
    public static int mozac_feature_prompts_color_picker_dialogs = 2131558566;
    public static int mozac_feature_prompts_credit_card_list_item = 2131558567;
    public static int mozac_feature_prompts_credit_card_select_prompt = 2131558568;
    public static int mozac_feature_prompts_date_time_picker = 2131558569;
    public static int mozac_feature_prompts_time_picker = 2131558570;
    public static int mozac_feature_prompts_webauthn_related_origin = 2131558571;
    /**
     * single_choice_item and text_prompt come after every mozac_feature_prompts name, since s and
     * t follow p.
     */
    public static int mozac_feature_single_choice_item = 2131558572;
    public static int mozac_feature_text_prompt = 2131558573;
}
