/*
 * Holds view ids for this package as non-final static ints, listed in alphabetical name order with
 * rising values. Several names also appear in the downloads and contextmenu id classes with
 * identical values, so code in different packages resolves the same id through either class.
 */
package mozilla.components.feature.prompts;

public final class R$id {
    public static int address_item = 2131361873;
    public static int address_list = 2131361874;
    public static int address_name = 2131361875;
    public static int address_scroll_view = 2131361876;
    public static int allow_button = 2131361888;
    public static int color_item = 2131361970;
    public static int credit_card_expiration_date = 2131361994;
    public static int credit_card_item = 2131361995;
    public static int credit_card_logo = 2131361996;
    public static int credit_card_number = 2131361997;
    public static int credit_card_scroll_view = 2131361998;
    public static int credit_cards_list = 2131361999;
    public static int date_picker = 2131362006;
    public static int datetime_picker = 2131362008;
    /**
     * deny_button here and below icon have the same values as the downloads fields of those names.
     */
    public static int deny_button = 2131362014;
    public static int feature_prompt_login_fragment = 2131362085;
    public static int host_icon = 2131362143;
    public static int host_name = 2131362144;
    public static int hour_picker = 2131362145;
    public static int icon = 2131362146;
    public static int input_label = 2131362159;
    public static int input_value = 2131362160;
    /**
     * labelView and recyclerView match the contextmenu id class's fields of those names exactly.
     */
    public static int labelView = 2131362171;
    public static int lock_icon = 2131362187;
    public static int manage_addresses = 2131362192;
    public static int manage_credit_cards = 2131362193;
    public static int message = 2131362227;
    public static int millisecond_picker = 2131362230;
    public static int millisecond_separator = 2131362231;
    public static int minute_picker = 2131362233;
    public static int month_chooser = 2131362234;
    public static int mozac_feature_address_expander = 2131362276;
    public static int mozac_feature_credit_cards_expander = 2131362277;
    public static int mozac_feature_prompts_no_more_dialogs_check_box = 2131362278;
    /**
     * password, password_field and password_text_input_layout are three distinct ids, as are the
     * matching username trio, so a lookup must use the one for the intended view.
     */
    public static int password = 2131362383;
    public static int password_field = 2131362384;
    public static int password_text_input_layout = 2131362385;
    public static int recyclerView = 2131362412;
    public static int save_cancel = 2131362431;
    public static int save_confirm = 2131362432;
    public static int save_credit_card_header = 2131362433;
    public static int save_credit_card_message = 2131362434;
    public static int save_message = 2131362435;
    public static int scroll_child = 2131362445;
    public static int second_picker = 2131362460;
    public static int select_address_header = 2131362465;
    public static int select_credit_card_header = 2131362466;
    /**
     * userNameLayout is a separate id from username_text_input_layout, and it sorts ahead of
     * username because an uppercase N orders before a lowercase n.
     */
    public static int userNameLayout = 2131362614;
    public static int username = 2131362615;
    public static int username_field = 2131362616;
    public static int username_text_input_layout = 2131362617;
    public static int year_chooser = 2131362644;
}
