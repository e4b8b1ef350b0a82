package mozilla.components.service.nimbus;

public final class R {
  private R() {}

  public static final class id {
    public static int nimbus_branch_description = 2131362328;

    public static int nimbus_branch_name = 2131362329;

    public static int nimbus_experiment_branches_list = 2131362330;

    public static int nimbus_experiment_description = 2131362331;

    public static int nimbus_experiment_details_container = 2131362332;

    public static int nimbus_experiment_item = 2131362333;

    public static int nimbus_experiment_name = 2131362334;

    public static int nimbus_experiments_empty_message = 2131362335;

    public static int nimbus_experiments_list = 2131362336;

    public static int selected_icon = 2131362469;

    private id() {}
  }

  public static final class layout {
    public static int mozac_service_nimbus_branch_item = 2131558585;

    public static int mozac_service_nimbus_experiment_details = 2131558586;

    public static int mozac_service_nimbus_experiment_item = 2131558587;

    public static int mozac_service_nimbus_experiments = 2131558588;

    private layout() {}
  }

  public static final class string {
    public static int mozac_service_nimbus_no_experiments = 2131952387;

    private string() {}
  }
}
