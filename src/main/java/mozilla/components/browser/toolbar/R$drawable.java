/*
 * Holds int IDs of drawables the toolbar can show, namely a vertical icon separator, a
 * notification dot, a site-info icon and three tracking-protection icons, resolved through
 * Resources or setImageResource.
 */
package mozilla.components.browser.toolbar;

public final class R$drawable {
  public static int mozac_browser_toolbar_icons_vertical_separator = 2131231165;
  
  public static int mozac_dot_notification = 2131231166;
  
  public static int mozac_ic_site_info = 2131231447;
  
  public static int mozac_ic_tracking_protection_off_for_a_site = 2131231483;
  
  public static int mozac_ic_tracking_protection_on_no_trackers_blocked = 2131231484;
  
  public static int mozac_ic_tracking_protection_on_trackers_blocked = 2131231485;
}
