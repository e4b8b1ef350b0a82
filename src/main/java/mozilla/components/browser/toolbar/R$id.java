/*
 * Provides int view IDs for the parts of the toolbar layouts, such as the URL, title and origin
 * views, several indicators, page, browser, navigation and edit action containers, the menu, the
 * progress bar and a clear view. A lookup by one of these IDs finds a view only when the inflated
 * layout declares it; findViewById returns null otherwise, so callers must use the ID that matches
 * the layout they inflated.
 */
package mozilla.components.browser.toolbar;

public final class R$id {
  /**
   * Values rise by one from field to field in this class, one per view ID.
   */
  public static int mozac_browser_toolbar_background = 2131362252;
  
  public static int mozac_browser_toolbar_browser_actions = 2131362253;
  
  public static int mozac_browser_toolbar_clear_view = 2131362254;
  
  public static int mozac_browser_toolbar_container = 2131362255;
  
  public static int mozac_browser_toolbar_edit_actions_end = 2131362256;
  
  public static int mozac_browser_toolbar_edit_actions_start = 2131362257;
  
  public static int mozac_browser_toolbar_edit_icon = 2131362258;
  
  public static int mozac_browser_toolbar_edit_url_view = 2131362259;
  
  public static int mozac_browser_toolbar_empty_indicator = 2131362260;
  
  public static int mozac_browser_toolbar_menu = 2131362261;
  
  public static int mozac_browser_toolbar_navigation_actions = 2131362262;
  
  public static int mozac_browser_toolbar_origin_view = 2131362263;
  
  public static int mozac_browser_toolbar_page_actions = 2131362264;
  
  public static int mozac_browser_toolbar_permission_indicator = 2131362265;
  
  public static int mozac_browser_toolbar_progress = 2131362266;
  
  public static int mozac_browser_toolbar_separator = 2131362267;
  
  public static int mozac_browser_toolbar_site_info_indicator = 2131362268;
  
  public static int mozac_browser_toolbar_title_view = 2131362269;
  
  public static int mozac_browser_toolbar_tracking_protection_indicator = 2131362270;
  
  public static int mozac_browser_toolbar_url_view = 2131362271;
}
