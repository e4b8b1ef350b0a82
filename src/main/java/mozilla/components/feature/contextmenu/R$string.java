/*
 * Holds the string resource ids for this package as non-final static ints. They are not
 * compile-time constants, so a Java switch cannot use them as case labels and each read sees the
 * field's current value. The names are listed in alphabetical order and the values rise with them.
 */
package mozilla.components.feature.contextmenu;

public final class R$string {
    /**
     * From this entry through the new-tab snackbar entry, each value is one more than the line
     * before, e.g. add_to_contact is 2131952130 and copy_email_address is 2131952131.
     */
    public static int mozac_feature_contextmenu_add_to_contact = 2131952130;
    public static int mozac_feature_contextmenu_copy_email_address = 2131952131;
    public static int mozac_feature_contextmenu_copy_image = 2131952132;
    public static int mozac_feature_contextmenu_copy_image_location = 2131952133;
    public static int mozac_feature_contextmenu_copy_link = 2131952134;
    public static int mozac_feature_contextmenu_copy_link_text = 2131952135;
    public static int mozac_feature_contextmenu_download_link = 2131952136;
    public static int mozac_feature_contextmenu_open_image_in_new_tab = 2131952137;
    public static int mozac_feature_contextmenu_open_link_in_external_app = 2131952138;
    public static int mozac_feature_contextmenu_open_link_in_new_tab = 2131952139;
    public static int mozac_feature_contextmenu_open_link_in_private_tab = 2131952140;
    public static int mozac_feature_contextmenu_save_file_to_device = 2131952141;
    public static int mozac_feature_contextmenu_save_image = 2131952142;
    public static int mozac_feature_contextmenu_share_email_address = 2131952143;
    public static int mozac_feature_contextmenu_share_image = 2131952144;
    public static int mozac_feature_contextmenu_share_link = 2131952145;
    public static int mozac_feature_contextmenu_snackbar_action_switch = 2131952146;
    public static int mozac_feature_contextmenu_snackbar_email_address_copied = 2131952147;
    public static int mozac_feature_contextmenu_snackbar_link_copied = 2131952148;
    public static int mozac_feature_contextmenu_snackbar_link_text_copied = 2131952149;
    public static int mozac_feature_contextmenu_snackbar_new_private_tab_opened = 2131952150;
    public static int mozac_feature_contextmenu_snackbar_new_tab_opened = 2131952151;
    /**
     * The selection entries sort after every mozac_feature name, so their values jump well above
     * the block before them and then again rise by one each.
     */
    public static int mozac_selection_context_menu_call = 2131952382;
    public static int mozac_selection_context_menu_email = 2131952383;
    /**
     * The trailing _2 is part of these two names, and no unsuffixed search field exists here, so
     * lookups must keep it.
     */
    public static int mozac_selection_context_menu_search_2 = 2131952384;
    public static int mozac_selection_context_menu_search_privately_2 = 2131952385;
    public static int mozac_selection_context_menu_share = 2131952386;
}
