/*
 * Holds four string identifiers, 2131952391 to 2131952394, following straight on from the support
 * base strings.
 */
package mozilla.components.support.ktx;

public final class R$string {
  public static int mozac_support_ktx_menu_call_with = 2131952391;

  public static int mozac_support_ktx_menu_email_with = 2131952392;

  public static int mozac_support_ktx_menu_share_with = 2131952393;

  public static int mozac_support_ktx_share_dialog_title = 2131952394;

}
