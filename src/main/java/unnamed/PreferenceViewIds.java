/*
 * Holds integer view identifiers for preference screens: icon frame, detail and header panes,
 * sliding pane layout, recycler view, seek bar and its value, spinner and switch widget.
 */
package unnamed;

public final class PreferenceViewIds
{
    public static int icon_frame = 2131362147;
    public static int preferences_detail = 2131362398;
    public static int preferences_header = 2131362399;
    public static int preferences_sliding_pane_layout = 2131362400;
    public static int recycler_view = 2131362413;
    public static int seekbar = 2131362463;
    public static int seekbar_value = 2131362464;
    public static int spinner = 2131362517;
    public static int switchWidget = 2131362542;
}
