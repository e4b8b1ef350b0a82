/*
 * Holds the string resource ids for this package as non-final static ints, in alphabetical name
 * order with rising values that are not all consecutive. None are compile-time constants, so Java
 * switch statements cannot use them and each read sees the field's value at that moment.
 * firefox_relay and the webauthn names sort outside the mozac block, so their values sit far below
 * and far above it.
 */
package mozilla.components.feature.prompts;

public final class R$string {
    public static int firefox_relay = 2131951801;
    /**
     * The first prompt_ value is one more than the last media string value. Likewise the
     * contextmenu feature, customtabs, downloads, findinpage and media string blocks each end just
     * before the next begins, so these ids form one run ordered by name.
     */
    public static int mozac_feature_prompt_before_unload_dialog_body = 2131952210;
    public static int mozac_feature_prompt_before_unload_dialog_title = 2131952211;
    /**
     * Suffixes such as _2 or _3 are part of the field names, and here dont_save exists only as
     * dont_save_2, so references must keep the suffix.
     */
    public static int mozac_feature_prompt_dont_save_2 = 2131952212;
    public static int mozac_feature_prompt_dont_update_2 = 2131952213;
    public static int mozac_feature_prompt_error_empty_password_2 = 2131952214;
    public static int mozac_feature_prompt_error_unknown_cause_2 = 2131952215;
    public static int mozac_feature_prompt_folder_upload_confirm_message = 2131952216;
    public static int mozac_feature_prompt_folder_upload_confirm_negative_button_text = 2131952217;
    public static int mozac_feature_prompt_folder_upload_confirm_positive_button_text = 2131952218;
    public static int mozac_feature_prompt_folder_upload_confirm_title = 2131952219;
    public static int mozac_feature_prompt_login_add_username_headline_2 = 2131952220;
    public static int mozac_feature_prompt_login_save_headline_2 = 2131952221;
    public static int mozac_feature_prompt_login_update_headline_2 = 2131952222;
    public static int mozac_feature_prompt_never_save = 2131952223;
    public static int mozac_feature_prompt_not_now = 2131952224;
    public static int mozac_feature_prompt_password_hint = 2131952225;
    public static int mozac_feature_prompt_repost_message = 2131952226;
    public static int mozac_feature_prompt_repost_negative_button_text = 2131952227;
    public static int mozac_feature_prompt_repost_positive_button_text = 2131952228;
    public static int mozac_feature_prompt_repost_title = 2131952229;
    public static int mozac_feature_prompt_save_confirmation = 2131952230;
    public static int mozac_feature_prompt_sign_in = 2131952231;
    public static int mozac_feature_prompt_update_confirmation = 2131952232;
    public static int mozac_feature_prompt_username_hint = 2131952233;
    public static int mozac_feature_prompts_account_picture = 2131952234;
    public static int mozac_feature_prompts_allow = 2131952235;
    /**
     * The month names jan to dec are listed alphabetically, so their values do not follow calendar
     * order: jan is 2131952270 while feb is 2131952263, and jan plus one is jul. Mapping a month
     * number to its id therefore needs an explicit table, not an offset.
     */
    public static int mozac_feature_prompts_apr = 2131952237;
    public static int mozac_feature_prompts_aug = 2131952238;
    public static int mozac_feature_prompts_before_unload_leave = 2131952239;
    public static int mozac_feature_prompts_before_unload_stay = 2131952240;
    public static int mozac_feature_prompts_cancel = 2131952241;
    public static int mozac_feature_prompts_choose_a_color = 2131952242;
    public static int mozac_feature_prompts_clear = 2131952243;
    /**
     * Collapse and expand descriptions each come in address, credit-card and login forms, with all
     * three collapse ids preceding the expand ids by name and value.
     */
    public static int mozac_feature_prompts_collapse_address_content_description_2 = 2131952244;
    public static int mozac_feature_prompts_collapse_credit_cards_content_description_2 = 2131952245;
    public static int mozac_feature_prompts_collapse_logins_content_description_2 = 2131952246;
    public static int mozac_feature_prompts_content_description_input_label = 2131952247;
    public static int mozac_feature_prompts_dec = 2131952248;
    public static int mozac_feature_prompts_deny = 2131952249;
    public static int mozac_feature_prompts_expand_address_content_description_2 = 2131952260;
    public static int mozac_feature_prompts_expand_credit_cards_content_description_2 = 2131952261;
    public static int mozac_feature_prompts_expand_logins_content_description_2 = 2131952262;
    public static int mozac_feature_prompts_feb = 2131952263;
    /**
     * The six identity_credentials fields have consecutive values, e.g. cancel is 2131952264 and
     * privacy_policy_title is 2131952269.
     */
    public static int mozac_feature_prompts_identity_credentials_cancel = 2131952264;
    public static int mozac_feature_prompts_identity_credentials_choose_account_for_provider = 2131952265;
    public static int mozac_feature_prompts_identity_credentials_choose_provider = 2131952266;
    public static int mozac_feature_prompts_identity_credentials_continue = 2131952267;
    public static int mozac_feature_prompts_identity_credentials_privacy_policy_description = 2131952268;
    public static int mozac_feature_prompts_identity_credentials_privacy_policy_title = 2131952269;
    public static int mozac_feature_prompts_jan = 2131952270;
    public static int mozac_feature_prompts_jul = 2131952271;
    public static int mozac_feature_prompts_jun = 2131952272;
    public static int mozac_feature_prompts_manage_address = 2131952273;
    public static int mozac_feature_prompts_manage_credit_cards_2 = 2131952274;
    public static int mozac_feature_prompts_manage_logins_2 = 2131952275;
    public static int mozac_feature_prompts_mar = 2131952276;
    public static int mozac_feature_prompts_may = 2131952277;
    public static int mozac_feature_prompts_millisecond_separator = 2131952278;
    public static int mozac_feature_prompts_no_more_dialogs = 2131952279;
    public static int mozac_feature_prompts_nov = 2131952280;
    public static int mozac_feature_prompts_oct = 2131952281;
    public static int mozac_feature_prompts_ok = 2131952282;
    public static int mozac_feature_prompts_popup_dialog_title = 2131952283;
    public static int mozac_feature_prompts_redirect_dialog_title = 2131952284;
    public static int mozac_feature_prompts_save_address_prompt_title = 2131952285;
    public static int mozac_feature_prompts_save_credit_card_prompt_body_2 = 2131952286;
    public static int mozac_feature_prompts_save_credit_card_prompt_title = 2131952287;
    public static int mozac_feature_prompts_saved_logins_2 = 2131952294;
    public static int mozac_feature_prompts_second_separator = 2131952295;
    public static int mozac_feature_prompts_select_address_2 = 2131952296;
    public static int mozac_feature_prompts_select_credit_card_2 = 2131952297;
    public static int mozac_feature_prompts_sep = 2131952298;
    public static int mozac_feature_prompts_set_date = 2131952299;
    public static int mozac_feature_prompts_set_month = 2131952300;
    public static int mozac_feature_prompts_set_time = 2131952301;
    /**
     * The suggest_strong_password group holds eight fields with consecutive values; suffixed names
     * such as _2 and _3 sit among unsuffixed ones of the same group.
     */
    public static int mozac_feature_prompts_suggest_strong_password_2 = 2131952302;
    public static int mozac_feature_prompts_suggest_strong_password_content_description = 2131952303;
    public static int mozac_feature_prompts_suggest_strong_password_description_3 = 2131952304;
    public static int mozac_feature_prompts_suggest_strong_password_dismiss = 2131952305;
    public static int mozac_feature_prompts_suggest_strong_password_message = 2131952306;
    public static int mozac_feature_prompts_suggest_strong_password_title = 2131952307;
    public static int mozac_feature_prompts_suggest_strong_password_updated_snackbar_title = 2131952308;
    public static int mozac_feature_prompts_suggest_strong_password_use_password = 2131952309;
    public static int mozac_feature_prompts_update_address_prompt_title = 2131952310;
    public static int mozac_feature_prompts_update_credit_card_prompt_title = 2131952311;
    /**
     * The relay strings sort after every mozac_feature_prompts name because r follows p.
     */
    public static int mozac_feature_relay_chip_text = 2131952313;
    public static int mozac_feature_relay_email_masks_cfr = 2131952314;
    /**
     * The webauthn names sort after every mozac name, so their values lie well above the rest of
     * this class.
     */
    public static int webauthn_continue = 2131952776;
    public static int webauthn_related_origin_create_message = 2131952777;
    public static int webauthn_related_origin_use_message = 2131952778;
}
