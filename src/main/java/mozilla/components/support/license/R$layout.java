/*
 * Holds one layout identifier, 2131558465, as a non-final public static int.
 */
package mozilla.components.support.license;

public final class R$layout {
  public static int fragment_libraries_list = 2131558465;

}
