/*
 * Holds four string identifiers, 2131952723 to 2131952726, as non-final public static ints for
 * other code to read.
 */
package mozilla.components.feature.search;

public final class R$string {
  public static int search_widget_content_description = 2131952723;

  public static int search_widget_text_long = 2131952724;

  public static int search_widget_text_short = 2131952725;

  public static int search_widget_voice = 2131952726;

}
