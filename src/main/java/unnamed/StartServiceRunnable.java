/*
 * Runnable that posts a service start to the main thread handler. When startService throws, it
 * reports a SessionNotificationServiceException naming the process importance at the time of
 * failure. The context, intent and reporter are fixed at construction; run only posts, so the
 * start happens later on the handler's thread.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import org.mozilla.focus.session.SessionNotificationServiceException;

public final class StartServiceRunnable implements Runnable {
    public final ErrorReporter failureHandler;
    public final Context context;
    public final Intent intent;

    public StartServiceRunnable(ErrorReporter failureHandler, Context context, Intent intent) {
        this.failureHandler = failureHandler;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void run() {
        // The fields are copied into locals before posting, and the lambda captures these copies.
        Context context = this.context;
        Intent intent = this.intent;
        MainThread.handler.post(() -> {
            try {
                context.startService(intent);
            } catch (Exception e) {
                // getMyMemoryState fills the passed RunningAppProcessInfo for the calling process,
                // so importance reflects the state at the moment the start failed.
                ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
                ActivityManager.getMyMemoryState(processInfo);
                int importance = processInfo.importance;
                // Each importance level is named, anything else is Unknown. For example,
                // IMPORTANCE_SERVICE ends the message with "importance:Service".
                failureHandler.report(new SessionNotificationServiceException("Failed to start SessionNotificationService; importance:".concat(importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND ? importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE ? importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE ? importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE ? importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED ? importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_GONE ? "Unknown" : "Gone" : "Cached" : "Service" : "Visible" : "Foreground Service" : "Foreground"), e));
            }
        });
    }
}
