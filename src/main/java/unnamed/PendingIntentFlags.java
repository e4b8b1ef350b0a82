/*
 * Holds a PendingIntent mutability flag, computed once during class initialization from the
 * running SDK level.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Build;

public final class PendingIntentFlags {
    // PendingIntent.FLAG_MUTABLE on API 31 and later, no flag before.
    public static final int mutableFlag;

    static {
        int flag;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flag = PendingIntent.FLAG_MUTABLE;
        } else {
            flag = 0;
        }

        // The value is fixed for the life of the process.
        mutableFlag = flag;
    }
}
