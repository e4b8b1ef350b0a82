/*
 * Holds int IDs of the checkbox margin and vertical padding used in the app-link confirm dialog.
 */
package mozilla.components.feature.app.links;

public final class R$dimen {
  public static int mozac_feature_applinks_confirm_dialog_checkbox_margin = 2131166177;
  
  public static int mozac_feature_applinks_confirm_dialog_checkbox_vertical_padding = 2131166178;
}
