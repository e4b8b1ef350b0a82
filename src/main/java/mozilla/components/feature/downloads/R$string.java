/*
 * Holds the string resource ids for this package, one per field, as non-final static ints. The
 * values run one apart from the first field to the last, in alphabetical name order, and start
 * right after the last customtabs string value. None are compile-time constants, so Java switch
 * statements cannot use them as case labels.
 */
package mozilla.components.feature.downloads;

public final class R$string {
    /**
     * Several titles come in pairs, a plain one and one whose name ends in _with_unknown_size;
     * each is a separate id, so the caller must pick the matching one.
     */
    public static int mozac_feature_downloads_again_dialog_title = 2131952156;
    public static int mozac_feature_downloads_again_dialog_title_with_unknown_size = 2131952157;
    public static int mozac_feature_downloads_already_exists_dialog_title = 2131952158;
    public static int mozac_feature_downloads_button_cancel = 2131952159;
    public static int mozac_feature_downloads_button_close = 2131952160;
    public static int mozac_feature_downloads_button_open = 2131952161;
    public static int mozac_feature_downloads_button_pause = 2131952162;
    public static int mozac_feature_downloads_button_resume = 2131952163;
    public static int mozac_feature_downloads_button_try_again = 2131952164;
    public static int mozac_feature_downloads_cancel_active_downloads_accept = 2131952165;
    public static int mozac_feature_downloads_cancel_active_downloads_warning_content_title = 2131952166;
    public static int mozac_feature_downloads_cancel_active_private_downloads_deny = 2131952167;
    public static int mozac_feature_downloads_cancel_active_private_downloads_warning_content_body = 2131952168;
    /**
     * Numeric suffixes such as text2, title_3 or supported1 belong to the field names themselves,
     * and no unsuffixed twin exists, so references must keep the suffix.
     */
    public static int mozac_feature_downloads_completed_notification_text2 = 2131952169;
    public static int mozac_feature_downloads_could_not_open_file = 2131952170;
    public static int mozac_feature_downloads_dialog_cancel = 2131952171;
    public static int mozac_feature_downloads_dialog_download = 2131952172;
    public static int mozac_feature_downloads_dialog_download_again = 2131952173;
    public static int mozac_feature_downloads_dialog_title_3 = 2131952174;
    public static int mozac_feature_downloads_dialog_title_with_unknown_size = 2131952175;
    public static int mozac_feature_downloads_failed_notification_text2 = 2131952176;
    public static int mozac_feature_downloads_file_check_connection = 2131952177;
    public static int mozac_feature_downloads_file_failure_no_connection = 2131952178;
    public static int mozac_feature_downloads_file_not_supported2 = 2131952179;
    public static int mozac_feature_downloads_notification_channel = 2131952180;
    public static int mozac_feature_downloads_open_existing_file = 2131952181;
    public static int mozac_feature_downloads_open_not_supported1 = 2131952182;
    public static int mozac_feature_downloads_paused_notification_text = 2131952183;
    public static int mozac_feature_downloads_third_party_app_chooser_dialog_title = 2131952184;
    /**
     * time_remaining and time_remaining_unknown are adjacent, separate ids rather than one id with
     * two forms.
     */
    public static int mozac_feature_downloads_time_remaining = 2131952185;
    public static int mozac_feature_downloads_time_remaining_unknown = 2131952186;
    public static int mozac_feature_downloads_unable_to_open_third_party_app = 2131952187;
    public static int mozac_feature_downloads_write_external_storage_permissions_needed_message = 2131952188;
}
