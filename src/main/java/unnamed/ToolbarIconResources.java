package unnamed;

/**
 * Holds integer resource ids for toolbar drawables: a vertical separator, a notification dot, site
 * info and three tracking protection states. The fields are static but not final, so they can be
 * reassigned while the app runs.
 */
public final class ToolbarIconResources {
    public static int mozac_browser_toolbar_icons_vertical_separator = 2131231167;
    public static int mozac_dot_notification = 2131231168;
    public static int mozac_ic_site_info = 2131231451;
    public static int mozac_ic_tracking_protection_off_for_a_site = 2131231487;
    public static int mozac_ic_tracking_protection_on_no_trackers_blocked = 2131231488;
    public static int mozac_ic_tracking_protection_on_trackers_blocked = 2131231489;
}
