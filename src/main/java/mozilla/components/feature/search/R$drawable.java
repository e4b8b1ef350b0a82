/*
 * Holds two drawable identifiers as non-final public static ints for other code to read.
 */
package mozilla.components.feature.search;

public final class R$drawable {
  public static int mozac_rounded_search_widget_background = 2131231500;

  public static int search_engine_placeholder = 2131231565;

}
