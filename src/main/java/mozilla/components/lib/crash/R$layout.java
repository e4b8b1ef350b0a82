/*
 * Holds three layout identifiers, consecutive from 2131558576 to 2131558578 in name order.
 */
package mozilla.components.lib.crash;

public final class R$layout {
  public static int mozac_lib_crash_crashlist = 2131558576;

  public static int mozac_lib_crash_crashreporter = 2131558577;

  public static int mozac_lib_crash_item_crash = 2131558578;

}
