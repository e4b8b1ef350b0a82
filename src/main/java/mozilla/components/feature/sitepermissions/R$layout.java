/*
 * Holds a single layout identifier, 2131558589, as a non-final public static int.
 */
package mozilla.components.feature.sitepermissions;

public final class R$layout {
  public static int mozac_site_permissions_prompt = 2131558589;

}
