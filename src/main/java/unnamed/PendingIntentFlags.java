package unnamed;

import android.os.Build;

public final class PendingIntentFlags {
    // PendingIntent.FLAG_MUTABLE on API 31 and later, no flag before.
    public static final int mutableFlag;

    static {
        int flag;
        if (Build.VERSION.SDK_INT >= 31) {
            // Equals 0x02000000, bit 25.
            flag = 33554432;
        } else {
            flag = 0;
        }

        mutableFlag = flag;
    }
}
