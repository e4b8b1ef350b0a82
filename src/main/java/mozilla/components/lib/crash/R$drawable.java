/*
 * Holds one drawable identifier, 2131231496, as a non-final public static int.
 */
package mozilla.components.lib.crash;

public final class R$drawable {
  public static int mozac_lib_crash_notification = 2131231496;

}
