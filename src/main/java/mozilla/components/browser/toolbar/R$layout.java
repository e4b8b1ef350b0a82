/*
 * Holds int IDs of the two toolbar layouts, one for display and one for editing, for inflation.
 */
package mozilla.components.browser.toolbar;

public final class R$layout {
  public static int mozac_browser_toolbar_displaytoolbar = 2131558541;
  
  public static int mozac_browser_toolbar_edittoolbar = 2131558542;
}
