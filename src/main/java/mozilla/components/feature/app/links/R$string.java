/*
 * Holds int IDs of strings for the dialog shown before a link opens in another app: titles, a
 * message, confirm and deny buttons, a checkbox label, view and hide details toggles, and labels
 * for source, destination and identifier values. Code resolves each one with getString when it
 * builds the dialog.
 */
package mozilla.components.feature.app.links;

public final class R$string {
  public static int mozac_feature_applinks_confirm_dialog_checkbox_label = 2131952113;
  
  public static int mozac_feature_applinks_confirm_dialog_confirm = 2131952114;
  
  /**
   * Several entries come in two forms, such as confirm and confirm_2 or the title and title_2;
   * both IDs remain defined, so either one can be chosen at run time.
   */
  public static int mozac_feature_applinks_confirm_dialog_confirm_2 = 2131952115;
  
  public static int mozac_feature_applinks_confirm_dialog_deny = 2131952116;
  
  public static int mozac_feature_applinks_destination_url = 2131952117;
  
  public static int mozac_feature_applinks_firefox_url = 2131952118;
  
  public static int mozac_feature_applinks_hide_details = 2131952119;
  
  public static int mozac_feature_applinks_link_from = 2131952120;
  
  public static int mozac_feature_applinks_none = 2131952121;
  
  public static int mozac_feature_applinks_normal_confirm_dialog_message = 2131952122;
  
  public static int mozac_feature_applinks_normal_confirm_dialog_title = 2131952123;
  
  public static int mozac_feature_applinks_normal_confirm_dialog_title_2 = 2131952124;
  
  /**
   * A separate title variant whose name ties it to an app name, alongside the plain titles above.
   */
  public static int mozac_feature_applinks_normal_confirm_dialog_title_with_app_name_2 = 2131952125;
  
  public static int mozac_feature_applinks_open_in = 2131952126;
  
  public static int mozac_feature_applinks_source_url = 2131952127;
  
  public static int mozac_feature_applinks_unique_identifier = 2131952128;
  
  public static int mozac_feature_applinks_view_details = 2131952129;
}
