/*
 * Calls Application.getProcessName and discards its result; that call exists only from Android API
 * level 28 onward.
 */
package unnamed;

import android.app.Application;

public final class ProcessNameHelper {
    public static void readProcessName() {
        Application.getProcessName();
    }
}
