/*
 * Holds 26 string identifiers as public static ints that other code reads; nothing here computes
 * or looks anything up. In declaration order each value is one above the previous, from 2131952315
 * to 2131952340, so all of them are distinct. The fields are not final, so an assignment anywhere
 * changes what every later reader gets.
 */
package mozilla.components.feature.sitepermissions;

public final class R$string {
  public static int mozac_feature_sitepermissions_allow = 2131952315;

  public static int mozac_feature_sitepermissions_always_allow = 2131952316;

  public static int mozac_feature_sitepermissions_back_facing_camera2 = 2131952317;

  public static int mozac_feature_sitepermissions_block = 2131952318;

  public static int mozac_feature_sitepermissions_camera_and_microphone = 2131952319;

  public static int mozac_feature_sitepermissions_camera_title = 2131952320;

  /**
   * The site2 and site4 entries are separate fields with the adjacent values 2131952321 and
   * 2131952322, and callers pick one by name.
   */
  public static int mozac_feature_sitepermissions_do_not_ask_again_on_this_site2 = 2131952321;

  public static int mozac_feature_sitepermissions_do_not_ask_again_on_this_site4 = 2131952322;

  public static int mozac_feature_sitepermissions_learn_more_title = 2131952323;

  public static int mozac_feature_sitepermissions_local_device_access_title = 2131952324;

  public static int mozac_feature_sitepermissions_local_network_access_title = 2131952325;

  public static int mozac_feature_sitepermissions_location_title = 2131952326;

  public static int mozac_feature_sitepermissions_media_key_system_access_title = 2131952327;

  public static int mozac_feature_sitepermissions_microfone_title = 2131952328;

  public static int mozac_feature_sitepermissions_never_allow = 2131952329;

  public static int mozac_feature_sitepermissions_not_allow = 2131952330;

  /**
   * The three rationale dialog entries take 2131952331 to 2131952333, ordered as text by their
   * last word: dismiss, message, settings.
   */
  public static int mozac_feature_sitepermissions_notification_permission_rationale_dialog_dismiss_label = 2131952331;

  public static int mozac_feature_sitepermissions_notification_permission_rationale_dialog_message = 2131952332;

  public static int mozac_feature_sitepermissions_notification_permission_rationale_dialog_settings_label = 2131952333;

  public static int mozac_feature_sitepermissions_notification_title = 2131952334;

  public static int mozac_feature_sitepermissions_option_microphone_one = 2131952335;

  public static int mozac_feature_sitepermissions_persistent_storage_title = 2131952336;

  public static int mozac_feature_sitepermissions_selfie_camera2 = 2131952337;

  public static int mozac_feature_sitepermissions_storage_access_message = 2131952338;

  public static int mozac_feature_sitepermissions_storage_access_not_allow = 2131952339;

  /**
   * storage_access_title closes the run at 2131952340, and the tabs string class continues from
   * 2131952341.
   */
  public static int mozac_feature_sitepermissions_storage_access_title = 2131952340;

}
