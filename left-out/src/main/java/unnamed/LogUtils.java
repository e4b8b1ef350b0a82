/*
 * Collects static helpers for Android logging, stack trace text, index checks and progress
 * mappings. The log methods build their text with appendStackTrace while holding the shared LOCK.
 * appendStackTrace adds an indented stack trace, unless the cause chain contains an
 * UnknownHostException, in which case a one-line note takes its place. mapProgress and
 * validateMapping both work on FloatValues progress sequences: validateMapping checks the layout
 * that mapProgress searches for a segment.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.Iterator;

import org.checkerframework.dataflow.qual.Pure;

public final class LogUtils {
    /**
     * Shared monitor for every synchronized block in this class, so only one thread at a time
     * formats or writes a log line through these helpers.
     */
    public static final Object LOCK = new Object();

    public static void addSuppressed(Throwable error, Throwable suppressed) {
        // Skipped when both are the same object, because Java rejects a throwable suppressing
        // itself.
        if (error != suppressed) {
            PlatformSupport.INSTANCE.addSuppressed(error, suppressed);
        }
    }

    @Pure
    public static String appendStackTrace(String message, Throwable throwable) {
        String trace;
        if (throwable != null) {
            synchronized (LOCK) {
                Throwable cause = throwable;
                while (true) {
                    if (cause == null) {
                        // Tabs become four spaces so that the indentation added below lines up.
                        trace = Log.getStackTraceString(throwable).trim().replace("\t", "    ");
                        break;
                    }
                    if (cause instanceof UnknownHostException) {
                        trace = "UnknownHostException (no network)";
                        break;
                    }
                    cause = cause.getCause();
                }
            }
        } else {
            trace = null;
        }
        if (TextUtils.isEmpty(trace)) {
            return message;
        }
        // Each trace line is indented by two spaces: message "x" with trace "a\nb" gives "x\n  a\n
        // b\n".
        return message + "\n  " + trace.replace("\n", "\n  ") + '\n';
    }

    @Pure
    public static void formatNoThrowable(String message) {
        synchronized (LOCK) {
            appendStackTrace(message, null);
        }
    }

    @Pure
    public static void logError(String tag, String message) {
        synchronized (LOCK) {
            Log.e(tag, appendStackTrace(message, null));
        }
    }

    @Pure
    public static void logErrorThrowable(String tag, String message, Throwable throwable) {
        synchronized (LOCK) {
            Log.e(tag, appendStackTrace(message, throwable));
        }
    }

    @Pure
    public static void formatMessage(String message) {
        synchronized (LOCK) {
            appendStackTrace(message, null);
        }
    }

    /**
     * Maps progress through segments between consecutive mapping entries and interpolates between
     * the matching target entries. Example: with mapping [0.2, 0.8], target [0.0, 0.5] and
     * progress 0.5, segment 0 matches. Its span is 0.6 and the fraction is 0.3 / 0.6 = 0.5, so the
     * result is 0.0 + 0.5 * 0.5 = 0.25. Progress outside [0, 1] throws IllegalArgumentException.
     */
    public static final float mapProgress(FloatValues mapping, FloatValues target, float progress) {
        boolean inRange = false;
        if (0.0f <= progress && progress <= 1.0f) {
            inRange = true;
        }
        if (!inRange) {
            throw new IllegalArgumentException("Invalid progress: ".concat(String.valueOf(progress)).toString());
        }
        Iterator iterator = Ranges.until(0, mapping.size).iterator();
        while (iterator.hasNext()) {
            int index = ((IntCursor) iterator).nextInt();
            float start = mapping.get(index);
            int following = index + 1;
            // The modulo pairs the last index with index 0, which closes the loop.
            float end = mapping.get(following % mapping.size);
            // The segment may wrap around from the last entry back to the first.
            if (end >= start ? start <= progress && progress <= end : progress >= start || progress <= end) {
                int nextIndex = following % mapping.size;
                float span = FloatMath.mod(mapping.get(nextIndex) - mapping.get(index), 1.0f);
                float fraction;
                // A near-zero span would mean dividing by almost nothing, so the midpoint fraction
                // 0.5 is used instead.
                if (span < 0.001f) {
                    fraction = 0.5f;
                } else {
                    fraction = FloatMath.mod(progress - mapping.get(index), 1.0f) / span;
                }
                // The target difference and the final sum are both taken mod 1, so target
                // sequences that wrap are interpolated across the boundary.
                return FloatMath.mod((FloatMath.mod(target.get(nextIndex) - target.get(index), 1.0f) * fraction) + target.get(index), 1.0f);
            }
        }
        // Reached only when no segment contains progress; the call reports the missing match, and
        // 0 is returned after it.
        Failures.noSuchElement("Collection contains no element matching the predicate.");
        return 0.0f;
    }

    public static final void checkNonNegativeIndex(int index, String name) {
        // Example: index -1 with name "list" gives "Illegal index -1, list expects only
        // non-negative indices".
        if (index < 0) {
            throw new IndexOutOfBoundsException(new StringBuilder(String.valueOf(name).length() + 61).append("Illegal index ").append(index).append(", ").append(name).append(" expects only non-negative indices").toString());
        }
    }

    public static String stackTraceToString(Throwable throwable) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        // Prints the full trace, causes included, into the string buffer; flushing first makes
        // sure all of the text has reached the writer.
        throwable.printStackTrace(printWriter);
        printWriter.flush();
        return stringWriter.toString();
    }

    // Every progress value must lie in [0, 1] and the sequence may wrap around at most once.
    public static final void validateMapping(FloatValues mapping) {
        boolean inRange = true;
        float[] content = mapping.content;
        int size = mapping.size;
        for (int i = 0; i < size; i++) {
            float value = content[i];
            inRange = inRange && 0.0f <= value && value <= 1.0f;
        }
        // Range failures are reported before any wrap count is taken.
        if (!inRange) {
            YamlErrors.fail("FloatMapping - Progress outside of range: ".concat(FloatValues.toText(mapping, 31)));
            return;
        }
        int wraps = 0;
        IntSpan range = Ranges.until(1, mapping.size);
        if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
            Iterator iterator = range.iterator();
            while (((StepCursor) iterator).hasMore) {
                int index = ((IntCursor) iterator).nextInt();
                // A wrap is any entry smaller than the one before it. [0.8, 0.2, 0.5] has one wrap
                // and passes; [0.5, 0.2, 0.6, 0.1] has two and fails.
                if (mapping.get(index) < mapping.get(index - 1) && ++wraps < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
        if (wraps <= 1) {
            return;
        }
        YamlErrors.fail("FloatMapping - Progress wraps more than once: ".concat(FloatValues.toText(mapping, 31)));
    }

    @Pure
    public static void logWarning(String tag, String message) {
        synchronized (LOCK) {
            Log.w(tag, appendStackTrace(message, null));
        }
    }

    @Pure
    public static void logWarningThrowable(String tag, String message, Throwable throwable) {
        synchronized (LOCK) {
            Log.w(tag, appendStackTrace(message, throwable));
        }
    }
}
