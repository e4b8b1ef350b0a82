/*
 * Holds seven view identifiers for other code to read. Values rise with name order but are not
 * consecutive; for example, allow_button is 2131361888 and deny_button is 2131362014.
 */
package mozilla.components.feature.sitepermissions;

public final class R$id {
  public static int allow_button = 2131361888;

  public static int deny_button = 2131362014;

  public static int do_not_ask_again = 2131362036;

  public static int icon = 2131362146;

  public static int learn_more = 2131362175;

  public static int message = 2131362227;

  public static int title = 2131362577;

}
