/*
 * Holds static int view identifiers, one per field, strictly ascending in field order from
 * 2131361870 to 2131362634. Because every value differs, each field picks out a single id, and
 * names that look alike still mean different ids. The fields are static and not final, so readers
 * take the value at run time rather than a copy fixed into their own code.
 */
package org.mozilla.focus;

public final class R$id {
    public static int add_to_homescreen = 2131361870;
    public static int add_to_shortcuts = 2131361871;
    /**
     * The dialog's add and cancel ids are consecutive, 2131361877 and 2131361878, yet each is its
     * own id.
     */
    public static int addtohomescreen_dialog_add = 2131361877;
    public static int addtohomescreen_dialog_cancel = 2131361878;
    public static int advertising = 2131361883;
    public static int analytics = 2131361892;
    public static int apps = 2131361902;
    /**
     * background and backgroundView are separate ids, 2131361916 and 2131361917; one is not an
     * alias of the other.
     */
    public static int background = 2131361916;
    public static int backgroundView = 2131361917;
    public static int browserToolbar = 2131361933;
    public static int browser_container = 2131361939;
    public static int card = 2131361946;
    public static int checkbox = 2131361957;
    /**
     * closeTabButton, 2131361966, and close_button, 2131361967, differ in spelling style and are
     * different ids.
     */
    public static int closeTabButton = 2131361966;
    public static int close_button = 2131361967;
    public static int connection_details_view = 2131361975;
    public static int constraintLayout = 2131361977;
    public static int container = 2131361979;
    public static int content = 2131361981;
    public static int crash_container = 2131361993;
    public static int custom_tab_menu_item = 2131362003;
    public static int description = 2131362016;
    public static int details_back = 2131362022;
    public static int dialog_title = 2131362024;
    /**
     * The disable and enable search-suggestion button ids are far apart, 2131362031 and
     * 2131362064, because values follow field order and the two names sort apart.
     */
    public static int disable_search_suggestions_button = 2131362031;
    public static int dismissView = 2131362034;
    public static int dismiss_no_suggestions_message = 2131362035;
    public static int domainList = 2131362037;
    public static int domainView = 2131362038;
    public static int edit_engine_name = 2131362055;
    public static int edit_engine_name_layout = 2131362056;
    public static int edit_search_string = 2131362058;
    public static int edit_search_string_layout = 2131362059;
    public static int edit_title = 2131362061;
    public static int enable_search_suggestions_button = 2131362064;
    public static int enable_search_suggestions_container = 2131362065;
    public static int enable_search_suggestions_subtitle = 2131362066;
    public static int enable_search_suggestions_title = 2131362067;
    /**
     * engineView and enhanced_tracking sit next to each other, 2131362072 and 2131362073, though
     * the names are unrelated.
     */
    public static int engineView = 2131362072;
    public static int enhanced_tracking = 2131362073;
    public static int exceptionList = 2131362078;
    public static int find_in_page = 2131362091;
    public static int finish = 2131362101;
    public static int handleView = 2131362123;
    public static int headline = 2131362125;
    public static int help = 2131362126;
    public static int homescreen_dialog_block_icon = 2131362136;
    public static int homescreen_dialog_warning = 2131362137;
    public static int homescreen_dialog_warning_layout = 2131362138;
    public static int homescreen_icon = 2131362139;
    public static int icon = 2131362146;
    public static int icon_frame = 2131362147;
    public static int landingLayout = 2131362173;
    public static int learn_more = 2131362175;
    public static int link = 2131362183;
    public static int logo = 2131362188;
    public static int main_content = 2131362191;
    public static int menuView = 2131362222;
    /**
     * The four menu_ ids share names with entries in R$menu but not values:
     * menu_remove_search_engines is 2131362224 here and 2131689476 there.
     */
    public static int menu_delete_items = 2131362223;
    public static int menu_remove_search_engines = 2131362224;
    public static int menu_restore_default_engines = 2131362225;
    public static int menu_save_search_engine = 2131362226;
    public static int next = 2131362327;
    public static int no_suggestions_container = 2131362339;
    public static int no_suggestions_message = 2131362340;
    public static int open_default = 2131362351;
    public static int open_in_firefox_focus = 2131362352;
    public static int open_select_browser = 2131362371;
    public static int popup_tint = 2131362395;
    public static int progress = 2131362402;
    /**
     * qwac_identity and qwac_text are consecutive, 2131362406 and 2131362407.
     */
    public static int qwac_identity = 2131362406;
    public static int qwac_text = 2131362407;
    public static int radio_button = 2131362409;
    public static int remove = 2131362415;
    public static int removeAllExceptions = 2131362416;
    public static int remove_from_shortcuts = 2131362417;
    public static int report_site_issue = 2131362419;
    public static int save = 2131362430;
    public static int scrollView = 2131362444;
    public static int searchViewContainer = 2131362447;
    public static int search_engine_group = 2131362453;
    public static int search_suggestions_view = 2131362458;
    public static int security_info = 2131362462;
    public static int sendCrashCheckbox = 2131362472;
    public static int session_item = 2131362486;
    public static int session_title = 2131362487;
    public static int sessions = 2131362488;
    public static int settings = 2131362489;
    public static int share = 2131362490;
    public static int site_favicon = 2131362499;
    public static int site_full_url = 2131362500;
    public static int site_title = 2131362501;
    /**
     * The snackbar action, layout and text ids run consecutively, 2131362507 to 2131362509.
     */
    public static int snackbar_action = 2131362507;
    public static int snackbar_layout = 2131362508;
    public static int snackbar_text = 2131362509;
    public static int social = 2131362512;
    public static int switch_widget = 2131362542;
    /**
     * title is distinct from dialog_title, edit_title, session_title and site_title; each is its
     * own id.
     */
    public static int title = 2131362577;
    public static int tool_tip_content = 2131362582;
    /**
     * toolbar is 2131362583 here, while R$layout.toolbar is 2131558672, so the id and the layout
     * cannot be passed for each other.
     */
    public static int toolbar = 2131362583;
    public static int toolbarBackgroundView = 2131362584;
    public static int toolbarBottomBorder = 2131362585;
    public static int topSites = 2131362588;
    public static int trackers_and_scripts_heading = 2131362592;
    public static int trackers_count = 2131362593;
    public static int trackers_count_note = 2131362594;
    /**
     * The three urlInput ids are consecutive, 2131362610 to 2131362612.
     */
    public static int urlInputBackgroundView = 2131362610;
    public static int urlInputContainerView = 2131362611;
    public static int urlInputLayout = 2131362612;
    public static int video_container = 2131362620;
    public static int whats_new = 2131362632;
    /**
     * widget_summary holds the largest id here, 2131362634.
     */
    public static int widget_summary = 2131362634;
}
