/*
 * Holds one style identifier, 2132018123, as a non-final public static int for other code to read.
 */
package mozilla.components.lib.crash;

public final class R$style {
  public static int Theme_Mozac_CrashReporter = 2132018123;

}
