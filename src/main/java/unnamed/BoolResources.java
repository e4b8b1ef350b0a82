/*
 * Holds integer identifiers for boolean resources, set once in the static initializer; the fields
 * are not final, so any code can overwrite them.
 */
package unnamed;

public final class BoolResources {
    public static int enable_system_alarm_service_default;
    public static int enable_system_foreground_service_default;
    public static int enable_system_job_service_default;
    public static int workmanager_test_configuration;

    static {
        BoolResources.enable_system_alarm_service_default = 2131034115;
        BoolResources.enable_system_foreground_service_default = 2131034116;
        BoolResources.enable_system_job_service_default = 2131034117;
        BoolResources.workmanager_test_configuration = 2131034121;
    }
}
