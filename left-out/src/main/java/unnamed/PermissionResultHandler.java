/*
 * Turns a connection result into an event. With error code 0, it emits an event built from 8 only
 * when hasPermission returns false. Any other code sets the connection state and emits that code
 * with an optional pending intent taken from the extras.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

public abstract class PermissionResultHandler extends ObservableBoolean {
    public final ResultRegistry receiver;
    public final int errorCode;
    public final Bundle extras;

    public PermissionResultHandler(ResultRegistry receiver, int errorCode, Bundle extras) {
        super(receiver);
        this.receiver = receiver;
        this.errorCode = errorCode;
        this.extras = extras;
    }

    @Override
    public final void applyValue(Boolean success) {
        ResultRegistry client = receiver;
        int errorCode = this.errorCode;
        Bundle extras = this.extras;
        // The success argument is ignored, and only errorCode and extras decide the outcome.
        if (errorCode == 0) {
            if (!hasPermission()) {
                client.setConnectionState(1, null);
                emitEvent(new ResultEvent(8, null, null));
            }
        } else {
            client.setConnectionState(1, null);
            PendingIntent pendingIntent = null;
            if (extras != null) {
                // A null extras bundle leaves the pending intent null.
                pendingIntent = (PendingIntent) extras.getParcelable("pendingIntent");
            }
            emitEvent(new ResultEvent(errorCode, pendingIntent, null));
        }
    }

    public abstract boolean hasPermission();

    public abstract void emitEvent(ResultEvent event);
}
