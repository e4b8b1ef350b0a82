/*
 * Runs one of two deferred jobs chosen by the kind byte. For kind 0 with capture enabled, it
 * checks a ContentCaptureHelper for changes. Each tracked id no longer among the current semantics
 * nodes gets a disappear event and a channel signal. Appear events are then sent from the
 * semantics root, the snapshot and buffers are refreshed, and checkingForChanges is cleared. Any
 * other kind calls j(true) on the target.
 */
package unnamed;

import android.os.Trace;

import androidx.compose.ui.platform.AndroidComposeView;
import kotlin.Unit;

public final class ContentCaptureRunnable implements Runnable
{
    public final byte kind;
    public final Object target;

    public ContentCaptureRunnable(final Object target, final byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        final byte kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            default: {
                ((io.sentry.android.core.m)target).j(true);
                return;
            }
            case 0: {
                final ContentCaptureHelper captureHelper = (ContentCaptureHelper)target;
                final boolean enabled = captureHelper.isEnabled();
                final AndroidComposeView view = captureHelper.view;
                // When capture is disabled nothing runs, and checkingForChanges keeps its value.
                if (enabled) {
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        view.t(true);
                        final IntHashSet set = captureHelper.trackedIds;
                        final int[] elements = set.elements;
                        final long[] metadata = set.metadata;
                        // The loop reads words 0 through length minus 2 and never reads the final
                        // word; with fewer than two words the whole scan is skipped.
                        final int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int index = 0;
                            // Walk the metadata groups and visit every occupied slot of the set
                            while (true) {
                                long slot = metadata[index];
                                // Each long holds eight one-byte slot markers; the group is
                                // skipped only when every byte has its high bit set and its lowest
                                // bit clear, which is the pattern this mask tests.
                                if ((~slot << 7 & slot & 0x8080808080808080L) != 0x8080808080808080L) {
                                    // Gives 8 for every group before the last and 7 for the last.
                                    // Example: index 2 and lastIndex 2 give ~0 >>> 31 = 1, so
                                    // endIndex is 7; index 1 gives ~(-1) = 0 and endIndex 8.
                                    final int endIndex = 8 - (~(index - lastIndex) >>> 31);
                                    for (int j = 0; j < endIndex; j++) {
                                        // A byte below 128 has its high bit clear and marks a used
                                        // slot, whose element sits at group index times 8 plus the
                                        // byte position.
                                        if ((0xFFL & slot) < 128L) {
                                            final int element = elements[(index << 3) + j];
                                            if (!captureHelper.currentSemanticsNodes().contains(element)) {
                                                captureHelper.pendingEvents.add(new ContentCaptureEvent(element, captureHelper.eventTime, ContentCaptureEventType.VIEW_DISAPPEAR, null));
                                                captureHelper.eventChannel.offer(Unit.INSTANCE);
                                            }
                                        }
                                        slot >>= 8;
                                    }
                                    if (endIndex != 8) {
                                        break;
                                    }
                                }
                                if (index == lastIndex) {
                                    break;
                                }
                                ++index;
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            captureHelper.sendAppearEvents(view.getSemanticsOwner().a(), captureHelper.previousRoot);
                            final Unit instance = Unit.INSTANCE;
                        }
                        finally {
                            Trace.endSection();
                        }
                        // These updates run only after both event passes; if either pass throws
                        // they are skipped, while the finally blocks still close both trace
                        // sections.
                        captureHelper.updateSnapshot(captureHelper.currentSemanticsNodes());
                        captureHelper.refreshBuffers();
                        captureHelper.checkingForChanges = false;
                    }
                    finally {
                        Trace.endSection();
                    }
                }
                return;
            }
        }
    }
}
