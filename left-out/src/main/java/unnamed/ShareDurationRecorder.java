/*
 * Takes a share's completion throwable and reports the outcome. A null throwable means success and
 * logs a share_duration event timed from startTimer; any other throwable is reported through the
 * reporter as timeout, cancelled or error.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;

public final class ShareDurationRecorder implements Function1
{
    public final ShareSession.Reporter reporter;
    public final LongHolder startTimer;

    public ShareDurationRecorder(final ShareSession.Reporter reporter, final LongHolder startTimer) {
        this.reporter = reporter;
        this.startTimer = startTimer;
    }

    @Override
    public final Object invoke(final Object o) {
        final Throwable t = (Throwable)o;
        final ShareSession.Reporter reporter = this.reporter;
        if (t == null) {
            // Elapsed time on the monotonic clock. For example, a start of 1000 and a now of 1450
            // give 450 ms.
            final long duration = SystemClock.elapsedRealtime() - this.startTimer.value;
            // Share and content types are fixed strings, so only duration_ms differs between
            // calls.
            final Map map = MapBuilders.mapOf(new Pair<>("share_type", "internet"), new Pair<>("content_type", "other"), new Pair<>("duration_ms", (Long)duration));
            EventRecorder.record(new TelemetryEvent(Feature.FEATURE_DOWNLOADS, EventCategory.IMPLEMENTATION_DETAIL, "share_duration", null, map, 8));
        }
        else if (t instanceof ShareTimeout) {
            // The checks run in order, so a ShareTimeout is reported as timeout even if it is also
            // a CancellationException.
            ShareErrorReporter.report(reporter, "timeout");
        }
        else if (t instanceof CancellationException) {
            ShareErrorReporter.report(reporter, "cancelled");
        }
        else {
            // Any other throwable type gets the generic error label.
            ShareErrorReporter.report(reporter, "error");
        }
        return Unit.INSTANCE;
    }
}
