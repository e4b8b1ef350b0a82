/*
 * Holds one integer resource identifier for a crash notification in a mutable static field.
 */
package unnamed;

public final class CrashResourceIds {
    public static int mozac_lib_crash_notification = 2131231500;
}
