/*
 * Holds the int ID of a dismiss button's content description.
 */
package mozilla.components.compose.cfr;

public final class R$string {
  public static int mozac_cfr_dismiss_button_content_description = 2131952088;
}
