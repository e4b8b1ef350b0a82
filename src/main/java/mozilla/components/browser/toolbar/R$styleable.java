/*
 * Pairs attribute arrays with indexes for reading styled attributes: code passes an array to
 * obtainStyledAttributes and reads the returned TypedArray at the matching index.
 */
package mozilla.components.browser.toolbar;

public final class R$styleable {
  public static int[] ActionContainer = new int[] { 2130968591 };
  
  /**
   * ActionContainer holds only R$attr.actionContainerItemSize, so index 0 selects it; each array
   * here has one entry, so every index is 0.
   */
  public static int ActionContainer_actionContainerItemSize = 0;
  
  public static int[] BrowserToolbarLocalDocumentState = new int[] { 2130969893 };
  
  public static int BrowserToolbarLocalDocumentState_state_local_pdf = 0;
  
  public static int[] BrowserToolbarSiteSecurityState = new int[] { 2130969894 };
  
  public static int BrowserToolbarSiteSecurityState_state_site_secure = 0;
}
