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

    /**
     * The failure report includes this process's importance so it can be diagnosed.
     */
    @Override
    public final void run() {
        Context context = this.context;
        Intent intent = this.intent;
        MainThread.handler.post(() -> {
            try {
                context.startService(intent);
            } catch (Exception e) {
                ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
                // Fills processInfo with the current process's importance.
                ActivityManager.getMyMemoryState(processInfo);
                int i2 = processInfo.importance;
                String str2 = "Unknown";
                // Mapping: 100 is Foreground, 125 Foreground Service, 200 Visible, 300 Service, 400
                // Cached and 1000 Gone; anything else is Unknown. For example, 300 ends the message
                // with "importance:Service".
                failureHandler.report(new SessionNotificationServiceException("Failed to start SessionNotificationService; importance:".concat(i2 != 100 ? i2 != 125 ? i2 != 200 ? i2 != 300 ? i2 != 400 ? i2 != 1000 ? str2 : "Gone" : "Cached" : "Service" : "Visible" : "Foreground Service" : "Foreground"), e));
            }
        });
    }
}
