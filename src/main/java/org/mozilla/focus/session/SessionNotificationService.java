/*
 * Runs a foreground service whose ongoing notification lets the user erase the browsing session.
 * start sends the start action, which creates the notification channel and posts the notification
 * in the foreground. Tapping the notification sends the erase action back to this same service,
 * which removes all tabs, returns the app to the home screen and stops itself. stop ends the
 * service from outside. The action string is all that separates the two paths in onStartCommand.
 */
package org.mozilla.focus.session;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import org.mozilla.focus.R$drawable;
import org.mozilla.focus.R$string;
import org.mozilla.focus.ext.ContextKt;
import org.mozilla.focus.state.AppAction;
import unnamed.ErrorReporter;
import unnamed.StartServiceRunnable;

/**
 * Shows a notification while tabs are open; tapping it erases the browsing session (closes every
 * tab).
 */
public class SessionNotificationService extends Service {
    /** The id of the notification. */
    public static final int NOTIFICATION_ID = 83;

    private static final String ACTION_START = "start";
    private static final String ACTION_ERASE = "erase";
    /**
     * Creating a channel with an existing id does not reset settings the user chose, so this id
     * must stay the same.
     */
    private static final String CHANNEL_ID = "browsing-session";

    /** Starts the service on the main thread; a failure to start goes to the error reporter. */
    public static void start(Context context, ErrorReporter errorReporter) {
        Intent intent = new Intent(context, SessionNotificationService.class).setAction(ACTION_START);
        new StartServiceRunnable(errorReporter, context, intent).run();
    }

    /**
     * Destroying the service also takes its foreground notification away.
     */
    public static void stop(Context context) {
        context.stopService(new Intent(context, SessionNotificationService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, or any action other than erase, falls through to showing the
        // notification; ACTION_START itself is never compared.
        if (intent != null && ACTION_ERASE.equals(intent.getAction())) {
            // Order here: the tabs are removed, then the app store is told to show home, then the
            // service stops.
            ContextKt.getComponents(this).getTabsUseCases().removeAllTabs();
            ContextKt.getComponents(this).getAppStore().dispatch(AppAction.ShowHomeScreen.INSTANCE);
            stopSelf();
            return START_NOT_STICKY;
        }
        NotificationManager manager = getSystemService(NotificationManager.class);
        // Doing this on every start is harmless because re-creating an existing channel keeps its
        // settings.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                getString(R$string.notification_browsing_session_channel_name), NotificationManager.IMPORTANCE_MIN));
        // The erase intent targets this service, so tapping the notification comes back into
        // onStartCommand instead of opening an activity.
        Intent erase = new Intent(this, SessionNotificationService.class).setAction(ACTION_ERASE);
        Notification notification = new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(R$drawable.ic_notification)
                .setContentTitle(getString(R$string.app_name))
                .setContentText(getString(R$string.notification_erase_text))
                .setOngoing(true)
                .setContentIntent(PendingIntent.getService(this, 0, erase, PendingIntent.FLAG_IMMUTABLE))
                .build();
        // Reusing NOTIFICATION_ID means a repeated start replaces the notification rather than
        // adding a second one.
        startForeground(NOTIFICATION_ID, notification);
        // If the process is killed, the system does not recreate the service; the notification
        // returns only on the next start call.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; only start intents drive the service.
        return null;
    }
}
