/*
 * Holds ten view identifiers for other code to read. Values rise in name order, and camel-case
 * names fall by text order among the prefixed ones; for example, closeButton is 2131361965 and
 * comes before messageView at 2131362228.
 */
package mozilla.components.lib.crash;

public final class R$id {
  public static int closeButton = 2131361965;

  public static int messageView = 2131362228;

  public static int mozac_lib_crash_empty = 2131362279;

  public static int mozac_lib_crash_footer = 2131362280;

  public static int mozac_lib_crash_id = 2131362281;

  public static int mozac_lib_crash_list = 2131362282;

  public static int mozac_lib_crash_title = 2131362283;

  public static int restartButton = 2131362420;

  public static int sendCheckbox = 2131362471;

  public static int titleView = 2131362579;

}
