/*
 * When run, asks ProfileInstaller to write the app's profile for the stored context. It runs
 * callbacks on a DirectExecutor, uses empty diagnostics, and passes false as the final flag.
 */
package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

public final class ProfileInstallRunnable implements Runnable {
    public final Context context;

    public ProfileInstallRunnable(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        DirectExecutor executor = new DirectExecutor();
        ProfileInstaller.DiagnosticsCallback diagnostics = ProfileInstaller.EMPTY_DIAGNOSTICS;
        ProfileInstaller.writeProfile(context, executor, diagnostics, false);
    }
}
