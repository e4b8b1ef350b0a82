/*
 * Holds six layout identifiers, consecutive from 2131558579 to 2131558584 in name order. Because
 * the fields are not final, callers read them at run time rather than inlining them.
 */
package mozilla.components.feature.search;

public final class R$layout {
  public static int mozac_search_widget_extra_small_v1 = 2131558579;

  public static int mozac_search_widget_extra_small_v2 = 2131558580;

  public static int mozac_search_widget_large = 2131558581;

  public static int mozac_search_widget_medium = 2131558582;

  public static int mozac_search_widget_small = 2131558583;

  public static int mozac_search_widget_small_no_mic = 2131558584;

}
