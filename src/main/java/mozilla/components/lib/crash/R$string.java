/*
 * Holds sixteen string identifiers for other code to read. They form two consecutive runs. The
 * three crash_reporting fields take 2131951727 to 2131951729, and the thirteen mozac_lib fields
 * take 2131952342 to 2131952354.
 */
package mozilla.components.lib.crash;

public final class R$string {
  public static int crash_reporting_ask = 2131951727;

  public static int crash_reporting_auto = 2131951728;

  public static int crash_reporting_never = 2131951729;

  /**
   * The mozac_lib run continues from the tabs string's 2131952341, so the two classes share no
   * value.
   */
  public static int mozac_lib_crash_activity_title = 2131952342;

  public static int mozac_lib_crash_background_process_notification_title = 2131952343;

  public static int mozac_lib_crash_channel = 2131952344;

  public static int mozac_lib_crash_dialog_button_close = 2131952345;

  public static int mozac_lib_crash_dialog_button_restart = 2131952346;

  public static int mozac_lib_crash_dialog_checkbox = 2131952347;

  public static int mozac_lib_crash_dialog_title = 2131952348;

  public static int mozac_lib_crash_no_crashes = 2131952349;

  public static int mozac_lib_crash_notification_action_report = 2131952350;

  public static int mozac_lib_crash_share = 2131952351;

  public static int mozac_lib_gathering_crash_data_in_progress = 2131952352;

  public static int mozac_lib_gathering_crash_telemetry_in_progress = 2131952353;

  public static int mozac_lib_send_crash_report_in_progress = 2131952354;

}
