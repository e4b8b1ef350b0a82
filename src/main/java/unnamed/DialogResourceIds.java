/*
 * Static non-final int fields holding Android resource ids for dialog views such as the allow and
 * deny buttons, icon and title.
 */
package unnamed;

public final class DialogResourceIds {
    public static int allow_button = 2131361888;
    public static int deny_button = 2131362014;
    public static int do_not_ask_again = 2131362036;
    public static int icon = 2131362146;
    public static int learn_more = 2131362175;
    public static int message = 2131362227;
    public static int title = 2131362578;
}
