/*
 * Builds events either directly or from a Bundle keyed by the KEY_* constants. Both routes end in
 * the four-argument constructor, which allows an error only with a negative type or type 1. When a
 * negative type arrives without an error, that constructor creates a SessionError from the type.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;

/**
 * An event that can be written to and read from a {@link Bundle}. It carries a type, extras,
 * the time it was created and an optional {@link SessionError}.
 */
public final class BundleEvent {
    public static final String KEY_TYPE = "0";
    public static final String KEY_EXTRAS = "1";
    public static final String KEY_TIMESTAMP = "2";
    public static final String KEY_ERROR = "3";

    public final int type;
    public final Bundle extras;
    public final long timestamp;
    public final SessionError error;

    public BundleEvent(int type) {
        // The timestamp is SystemClock.elapsedRealtime(), which counts time since boot rather than
        // wall-clock time.
        this(type, Bundle.EMPTY, SystemClock.elapsedRealtime(), null);
    }

    public BundleEvent(int type, Bundle extras, long timestamp, SessionError error) {
        // Throws for an error paired with a type such as 0 or 2, while types below 0 and type 1
        // may carry one.
        Preconditions3.checkArgument(error == null || type < 0 ||
                type == 1);

        this.type = type;
        // A shallow copy, so later puts or removes on the caller's Bundle do not reach this event.
        this.extras = new Bundle(extras);
        this.timestamp = timestamp;
        // Example: type -3 with no error gets new SessionError(-3), while type 1 with no error
        // keeps null here.
        this.error = (error == null && type < 0) ? new SessionError(type) : error;
    }

    public static BundleEvent fromBundle(Bundle bundle) {
        // A missing type reads as -1, which later gives the event a SessionError.
        final int type = bundle.getInt(KEY_TYPE, -1);
        final Bundle extrasBundle = MediaUtil.prepareBundle(bundle.getBundle(KEY_EXTRAS));
        // A missing timestamp defaults to the current elapsed time.
        final long timestamp = bundle.getLong(KEY_TIMESTAMP, SystemClock.elapsedRealtime());
        SessionError error = null;
        final Bundle errorBundle = bundle.getBundle(KEY_ERROR);

        if (errorBundle != null) {
            // A missing code reads as 1000 and a missing message as an empty string.
            final int code = errorBundle.getInt(SessionError.KEY_CODE, 1000);
            final String msg = errorBundle.getString(SessionError.KEY_MESSAGE, "");
            final Bundle data = MediaUtil.prepareBundle(errorBundle.getBundle(SessionError.KEY_EXTRAS));
            error = new SessionError(msg, code, data == null ? Bundle.EMPTY : data);
        } else if (type < 0 || type == 1) {
            error = new SessionError(type);
        }

        return new BundleEvent(
                type,
                extrasBundle == null ? Bundle.EMPTY : extrasBundle,
                timestamp,
                error);
    }
}
