/*
 * Holds one string identifier, 2131952341, which is one above the last site-permission string
 * value.
 */
package mozilla.components.feature.tabs;

public final class R$string {
  public static int mozac_feature_tabs_toolbar_tabs_button = 2131952341;

}
