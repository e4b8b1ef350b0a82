/*
 * Turns a subtitle's timed events into chunks, each with its cues, a start time and a duration,
 * and hands them to a consumer. emitRangeChunks begins at the event at or after the start time. It
 * first emits a partial chunk from the start time up to that event, then every later event. When
 * outputAll is set, it also emits the earlier events and the part of the split event that lies
 * before the start time.
 */
package unnamed;

import java.util.List;

public final class PeriodRangeUtil {
    /**
     * Emits the cues of event i, lasting until event i + 1. Empty cues are skipped, non-empty cues
     * on the last event reach throwIllegalState, and a zero or negative gap emits nothing.
     */
    public static void emitChunk(Subtitle subtitle, int i, ValueConsumer<MediaItemInfo> valueConsumer) {
        long time = subtitle.eventTime(i);
        List<Cue> cues = subtitle.cuesAt(time);
        if (cues.isEmpty()) {
            return;
        }
        if (i == subtitle.eventCount() - 1) {
            GeckoResultMappers.throwIllegalState();
            return;
        }
        long duration = subtitle.eventTime(i + 1) - subtitle.eventTime(i);
        if (duration > 0) {
            valueConsumer.accept(new MediaItemInfo(cues, time, duration));
        }
    }

    public static void emitRangeChunks(Subtitle timeline, SubtitleParser.OutputOptions range, ValueConsumer<MediaItemInfo> consumer) {
        int i = 0;
        boolean z = false;
        int i0 = 0;
        long j = range.startTime;
        // When startTime equals the value checked here, i0 stays 0 and no partial chunk is
        // emitted.
        if (j != -9223372036854775807L) {
            i0 = timeline.nextEventIndex(j);
            if (i0 == -1) {
                i0 = timeline.eventCount();
            }
            // An event exactly at the start time is included. For example, events at 0, 10 and 20
            // with a start of 10 give a next index of 2, which is stepped back to 1.
            if (i0 > 0 && timeline.eventTime(i0 - 1) == j) {
                i0--;
            }
        }
        if (j != -9223372036854775807L && i0 < timeline.eventCount()) {
            List<Cue> cues = timeline.cuesAt(j);
            long nextTime = timeline.eventTime(i0);
            if (!cues.isEmpty()) {
                long j2 = range.startTime;
                if (j2 < nextTime) {
                    consumer.accept(new MediaItemInfo(cues, j2, nextTime - j2));
                    z = true;
                }
            }
        }
        for (int i3 = i0; i3 < timeline.eventCount(); i3++) {
            emitChunk(timeline, i3, consumer);
        }
        if (range.outputAll) {
            // The split event was already emitted from the start time onward, so this pass stops
            // one event earlier and then emits only the part of that event before the start time.
            if (z) {
                i0--;
            }
            while (i < i0) {
                emitChunk(timeline, i, consumer);
                i++;
            }
            if (z) {
                consumer.accept(new MediaItemInfo(timeline.cuesAt(j), timeline.eventTime(i0), j - timeline.eventTime(i0)));
            }
        }
    }
}
