/*
 * Adds each MediaItemInfo to the tracker as an entry with its value converted by unit, keeps the
 * latest timestamp seen, and publishes the entry unless it falls before the tracker's cutoff.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class TrackerConsumer implements ValueConsumer {
    public final Tracker tracker;
    public final AtomicLong latestTimestamp;

    public TrackerConsumer(Tracker tracker, AtomicLong atomicLong) {
        this.tracker = tracker;
        this.latestTimestamp = atomicLong;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        MediaItemInfo mediaItemInfo = (MediaItemInfo) obj;
        Tracker.TrackerEntry trackerEntry = new Tracker.TrackerEntry(mediaItemInfo.key, UnitConverter.convert(mediaItemInfo.value, mediaItemInfo.unit));
        Tracker tracker = this.tracker;
        tracker.entries.add(trackerEntry);
        long timestamp = mediaItemInfo.timestamp;
        // The sentinel means no timestamp. The first real timestamp replaces it, and after that
        // the maximum is kept: 500 followed by 300 leaves 500.
        if (timestamp != -9223372036854775807L) {
            AtomicLong atomicLong = this.latestTimestamp;
            atomicLong.set(atomicLong.get() == -9223372036854775807L ? timestamp : Math.max(atomicLong.get(), timestamp));
        }
        long cutoff = tracker.cutoffTimestamp;
        // With no cutoff, every entry is published; otherwise entries before the cutoff are stored
        // but not published.
        if (cutoff == -9223372036854775807L || timestamp >= cutoff) {
            tracker.publish(trackerEntry);
        }
    }
}
