/*
 * Holds two view identifiers, consecutive at 2131361806 and 2131361807 in name order.
 */
package mozilla.components.support.license;

public final class R$id {
  public static int about_libraries = 2131361806;

  public static int about_libraries_listview = 2131361807;

}
