/*
 * Holds int IDs of menu dimensions: banner bottom padding, extra-small padding, and minimum item
 * heights with and without a summary.
 */
package mozilla.components.compose.menu;

public final class R$dimen {
  public static int mozac_menu_banner_bottom_padding = 2131166185;
  
  public static int mozac_menu_extra_small_padding = 2131166186;
  
  public static int mozac_menu_item_min_height = 2131166187;
  
  public static int mozac_menu_item_with_summary_min_height = 2131166188;
}
