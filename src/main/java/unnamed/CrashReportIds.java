/*
 * Public static int view ids, each set once in the static initializer when the class loads; the
 * fields are not final, so other code can still reassign them.
 */
package unnamed;

public final class CrashReportIds
{
    public static int closeButton;
    public static int messageView;
    public static int mozac_lib_crash_empty;
    public static int mozac_lib_crash_footer;
    public static int mozac_lib_crash_id;
    public static int mozac_lib_crash_list;
    public static int mozac_lib_crash_title;
    public static int restartButton;
    public static int sendCheckbox;
    public static int titleView;
    
    static {
        // Sorted by value, the ids follow the alphabetical order of the field names, from
        // closeButton lowest to titleView highest.
        CrashReportIds.messageView = 2131362228;
        CrashReportIds.closeButton = 2131361965;
        CrashReportIds.restartButton = 2131362420;
        CrashReportIds.sendCheckbox = 2131362471;
        CrashReportIds.titleView = 2131362579;
        CrashReportIds.mozac_lib_crash_id = 2131362281;
        CrashReportIds.mozac_lib_crash_empty = 2131362279;
        CrashReportIds.mozac_lib_crash_footer = 2131362280;
        CrashReportIds.mozac_lib_crash_list = 2131362282;
        CrashReportIds.mozac_lib_crash_title = 2131362283;
    }
}
