/*
 * Calls permitUnsafeIntentLaunch on the given VM policy builder and returns its result.
 */
package unnamed;

import android.os.StrictMode;

public final class StrictModeHelper
{
    public static StrictMode.VmPolicy.Builder allowUnsafeIntentLaunch(final StrictMode.VmPolicy.Builder builder) {
        return builder.permitUnsafeIntentLaunch();
    }
}
