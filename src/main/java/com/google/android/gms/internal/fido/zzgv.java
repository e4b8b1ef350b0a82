/*
 * Runnable that ends the current process when Android ranks it as unimportant; zzgx schedules it
 * repeatedly through zzgu.
 */
package com.google.android.gms.internal.fido;

import android.app.ActivityManager;
import android.util.Log;

public final class zzgv implements Runnable {
    @Override
    public final void run() {
        boolean shouldKill;
        ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
        try {
            // getMyMemoryState fills processInfo for this process. On Android's scale, larger
            // importance numbers mean less important, and 400 is the cached level.
            ActivityManager.getMyMemoryState(processInfo);
            new StringBuilder(String.valueOf(processInfo.importance).length() + 17);
            // Only kill the process when it is no longer visible to the user.
            shouldKill = processInfo.importance >= 400;
        } catch (RuntimeException e) {
            // If the state cannot be read, the process is kept alive.
            Log.w("PhenotypeProcessReaper", "Failed to retrieve memory state, not killing process.", e);
            shouldKill = false;
        }
        if (new Boolean(shouldKill).booleanValue()) {
            // Both the kill and System.exit(0) end this process, so nothing runs after this
            // branch.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }
    }
}
