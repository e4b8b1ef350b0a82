/*
 * Holds three view identifiers whose values are consecutive, 2131362273 to 2131362275, in name
 * order.
 */
package mozilla.components.feature.search;

public final class R$id {
  public static int mozac_button_search_widget_new_tab = 2131362273;

  public static int mozac_button_search_widget_new_tab_icon = 2131362274;

  public static int mozac_button_search_widget_voice = 2131362275;

}
