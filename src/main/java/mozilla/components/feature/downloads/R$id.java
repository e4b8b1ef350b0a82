/*
 * Holds view id names for this package as non-final static ints, in alphabetical order with rising
 * values that are not consecutive.
 */
package mozilla.components.feature.downloads;

public final class R$id {
    public static int accept_button = 2131361810;
    public static int app_icon = 2131361900;
    public static int app_name = 2131361901;
    public static int apps_list = 2131361903;
    public static int body = 2131361926;
    public static int close_button = 2131361967;
    /**
     * deny_button and icon carry the same values as the fields of those names in the prompts id
     * class, so both names yield one id.
     */
    public static int deny_button = 2131362014;
    public static int download_button = 2131362039;
    public static int filename = 2131362086;
    public static int icon = 2131362146;
    public static int relativeLayout = 2131362414;
    public static int title = 2131362577;
}
