/*
 * Holds three string identifiers, 2131952388 to 2131952390; the ktx string class continues the run
 * at 2131952391.
 */
package mozilla.components.support.base;

public final class R$string {
  public static int mozac_support_base_locale_preference_key_locale = 2131952388;

  public static int mozac_support_base_permissions_needed_negative_button = 2131952389;

  public static int mozac_support_base_permissions_needed_positive_button = 2131952390;

}
