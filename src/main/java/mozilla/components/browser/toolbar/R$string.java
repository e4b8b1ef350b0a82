/*
 * Holds int IDs of toolbar strings: content descriptions for indicator icons that accessibility
 * services read aloud, plus menu-button, loading and clear-button texts, resolved with getString.
 */
package mozilla.components.browser.toolbar;

public final class R$string {
  public static int mozac_browser_toolbar_content_description_autoplay_blocked = 2131952081;
  
  public static int mozac_browser_toolbar_content_description_site_info = 2131952082;
  
  public static int mozac_browser_toolbar_content_description_tracking_protection_off_for_a_site1 = 2131952083;
  
  public static int mozac_browser_toolbar_content_description_tracking_protection_on_no_trackers_blocked = 2131952084;
  
  public static int mozac_browser_toolbar_content_description_tracking_protection_on_trackers_blocked1 = 2131952085;
  
  public static int mozac_browser_toolbar_menu_button = 2131952086;
  
  public static int mozac_browser_toolbar_progress_loading = 2131952087;
  
  /**
   * The value skips one number after the loading string; that skipped number is the ID of the
   * dismiss-button string in the cfr package, so the two do not clash.
   */
  public static int mozac_clear_button_description = 2131952089;
}
