/*
 * Holds integer view IDs for the highlight, icon, label, card, list, notification-dot and text
 * views of menu layouts, which code passes to findViewById.
 */
package mozilla.components.browser.menu2;

public final class R$id {
  public static int highlight = 2131362132;
  
  public static int icon = 2131362146;
  
  public static int label = 2131362170;
  
  public static int mozac_browser_menu_cardView = 2131362243;
  
  public static int mozac_browser_menu_recyclerView = 2131362245;
  
  public static int notification_dot = 2131362345;
  
  public static int simple_text = 2131362497;
}
