/*
 * Maps each menu layout to an int ID that code hands to a LayoutInflater to build menu views, such
 * as buttons, several kinds of candidate rows, icon variants and the outer menu view.
 */
package mozilla.components.browser.menu2;

public final class R$layout {
  /**
   * Fields are static but not final, so they are not compile-time constants and cannot be used as
   * switch case labels; read them as ordinary values at run time.
   */
  public static int mozac_browser_menu2_button = 2131558512;
  
  public static int mozac_browser_menu2_candidate_compound_checkbox = 2131558513;
  
  public static int mozac_browser_menu2_candidate_compound_switch = 2131558514;
  
  public static int mozac_browser_menu2_candidate_decorative_text = 2131558515;
  
  public static int mozac_browser_menu2_candidate_divider = 2131558516;
  
  public static int mozac_browser_menu2_candidate_nested = 2131558517;
  
  public static int mozac_browser_menu2_candidate_row = 2131558518;
  
  public static int mozac_browser_menu2_candidate_row_small_icon = 2131558519;
  
  public static int mozac_browser_menu2_candidate_text = 2131558520;
  
  public static int mozac_browser_menu2_icon_button = 2131558521;
  
  public static int mozac_browser_menu2_icon_drawable = 2131558522;
  
  public static int mozac_browser_menu2_icon_notification_dot = 2131558523;
  
  public static int mozac_browser_menu2_icon_text = 2131558524;
  
  public static int mozac_browser_menu2_view = 2131558525;
}
