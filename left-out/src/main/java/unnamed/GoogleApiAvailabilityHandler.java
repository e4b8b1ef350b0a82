/*
 * Handler that acts only on message code 1, checking service availability against
 * ApiVersionCode.latest. For results 1, 2, 3 and 9 it shows an error notification, with a
 * resolution PendingIntent when one exists. Other message codes are logged as unknown and dropped,
 * and other results return without a notification.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressLint("HandlerLeak")
public final class GoogleApiAvailabilityHandler extends ComposeHandler {
    public final ApiAvailability availability;
    public final Context context;

    public GoogleApiAvailabilityHandler(ApiAvailability availability, Context context) {
        // Messages are bound to the constructing thread's looper, falling back to the main looper
        // when that thread has none.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.availability = availability;
        // Only the application context is kept, not the context passed in.
        this.context = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        int code = message.what;
        if (code != 1) {
            // Capacity is the digit count plus the 39 characters of the fixed prefix: code 42
            // gives 2 + 39 = 41, exactly the final length.
            StringBuilder logBuilder = new StringBuilder(
                    String.valueOf(code).length() + 39
            );
            logBuilder.append("Don't know how to handle this message: ");
            logBuilder.append(code);

            Log.w("GoogleApiAvailability", logBuilder.toString());
            return;
        }

        int latestGmsVersion = ApiVersionCode.latest;
        ApiAvailability instance = availability;

        Context appContext = context;
        int availabilityResult = instance.checkAvailability(appContext, latestGmsVersion);

        AtomicBoolean updatesNeeded = ApiAvailabilityFlags.updateFlag;
        boolean needsUpdate = availabilityResult == 1
                || availabilityResult == 2
                || availabilityResult == 3
                || availabilityResult == 9;

        if (!needsUpdate) {
            return;
        }

        Intent resolutionIntent = instance.getResolutionIntent(availabilityResult, appContext, "n");
        // A null resolution intent passes null as the PendingIntent to showErrorNotification.
        PendingIntent pendingIntent = resolutionIntent == null
                ? null
                : PendingIntent.getActivity(appContext, 0, resolutionIntent, 201326592);

        instance.showErrorNotification(appContext, availabilityResult, pendingIntent);
    }
}
