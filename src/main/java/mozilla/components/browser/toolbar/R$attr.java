/*
 * Declares int IDs of the toolbar's custom attributes, which R$styleable arrays refer to by the
 * same values.
 */
package mozilla.components.browser.toolbar;

public final class R$attr {
  public static int actionContainerItemSize = 2130968591;
  
  public static int state_local_pdf = 2130969893;
  
  public static int state_site_secure = 2130969894;
}
