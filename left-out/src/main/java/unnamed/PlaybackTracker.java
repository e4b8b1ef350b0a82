/*
 * Detects four kinds of stalled playback and reports each as a fatal player error. Each inner
 * tracker's update() takes a snapshot of the player. The first time its condition holds, or
 * whenever the snapshot changes, it stores the snapshot and time and schedules a check with its
 * own message id (1 to 4) on the command queue after intervalMs. A later update that sees the same
 * snapshot once intervalMs has passed reports PlaybackError(2, PlaybackEvent(id, intervalMs),
 * 1003) through the listener's player. When the condition ends, the pending check is cancelled.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

/**
 * Watches the player for states that persist too long and reports them as stuck.
 */
public final class PlaybackTracker {
    public final ClockProvider clock;
    public final PlaybackListener listener;
    /**
     * Handler bound to the player's looper. Message ids 1 to 4 belong to the timeline, position,
     * duration and suppression trackers, and each tracker keeps at most one check pending.
     */
    public final PlayerCommandQueue commands;
    public final MediaPlayerEngine player;
    public final PlayerListenerImpl playerListener;
    /**
     * Scratch filled by getPeriodByUid in every tracker, so each reader must use it before the
     * next fill.
     */
    public final MediaTimeline.PeriodInfo period;
    public final PositionTracker positionTracker;
    public final DurationTracker durationTracker;
    public final PlaybackStateTracker stateTracker;
    public final TimelineStateTracker timelineTracker;

    public interface PlaybackListener {
    }

    /**
     * Interval arguments are milliseconds, one per tracker. The player listener is added last,
     * after every tracker field is assigned.
     */
    public PlaybackTracker(MediaPlayerEngine player, PlaybackListener playbackListener, ClockProvider clockProvider, int timelineIntervalMs, int positionIntervalMs, int durationIntervalMs, int stateIntervalMs) {
        this.player = player;
        this.listener = playbackListener;
        this.clock = clockProvider;
        this.period = new MediaTimeline.PeriodInfo();
        this.commands = clockProvider.createHandler(player.looper, new TimelineListenerAdapter(this));
        this.timelineTracker = new TimelineStateTracker(timelineIntervalMs);
        this.positionTracker = new PositionTracker(positionIntervalMs);
        this.durationTracker = new DurationTracker(durationIntervalMs);
        this.stateTracker = new PlaybackStateTracker(stateIntervalMs);
        PlayerListenerImpl playerListenerImpl = new PlayerListenerImpl(this);
        this.playerListener = playerListenerImpl;
        player.listeners.add(playerListenerImpl);
    }

    /** Tracks a buffering state whose buffered amounts stop changing. */
    public final class TimelineStateTracker {
        public final int intervalMs;
        /**
         * True while a snapshot is stored and a check is scheduled; it stays true after an error
         * is reported.
         */
        public boolean reported;
        /**
         * elapsedRealtime at which the current snapshot was first seen, not when an error was last
         * reported.
         */
        public long lastReportTimeMs;
        public Object lastPeriod;
        /**
         * Holds the ad group index.
         */
        public int lastWindow;
        /**
         * Holds the ad index within its group.
         */
        public int lastPeriodIndex;
        /**
         * Holds the buffered position in milliseconds, made period-relative for content.
         */
        public long lastPositionUs;
        /**
         * Holds the total buffered duration minus the part ahead of the current position, floored
         * at zero.
         */
        public long lastPeriodPositionUs;

        public TimelineStateTracker(int i) {
            this.intervalMs = i;
        }

        public final void update() {
            PlaybackTracker playbackTracker = PlaybackTracker.this;
            PlayerCommandQueue playerCommandQueue = playbackTracker.commands;
            MediaPlayerEngine player = playbackTracker.player;
            // Tracks only while playback state is 2, play-when-ready is set and there is no
            // suppression; otherwise it drops the snapshot and cancels any scheduled check.
            if (player.getPlaybackState() != 2 || !player.getPlayWhenReady() || player.getPlaybackSuppressionReason() != 0) {
                if (this.reported) {
                    playerCommandQueue.cancel(1);
                }
                this.reported = false;
                return;
            }
            MediaTimeline timeline = player.getCurrentTimeline();
            Object periodUid = timeline.isEmpty() ? null : timeline.getUidOfPeriod(player.getCurrentPeriodIndex());
            int adGroupIndex = player.getCurrentAdGroupIndex();
            int adIndexInAdGroup = player.getCurrentAdIndexInAdGroup();
            long bufferedPosition = player.getBufferedPosition();
            // Example: a buffered position of 12000, a position of 10000 and a total buffered
            // duration of 5000 give bufferedAhead 2000 and remainingBuffered 3000.
            long bufferedAhead = Math.max(0L, bufferedPosition - player.getCurrentPosition());
            long remainingBuffered = Math.max(0L, player.getTotalBufferedDuration() - bufferedAhead);
            // Outside ads, the buffered position is made relative to the period by subtracting the
            // period's offset in the window, converted to milliseconds.
            if (periodUid != null && adGroupIndex == -1) {
                bufferedPosition -= MediaUtil.usToMs(timeline.getPeriodByUid(periodUid, playbackTracker.period).positionInWindowUs);
            }
            // Only null-checks the clock; the time itself comes straight from SystemClock.
            playbackTracker.clock.getClass();
            long now = SystemClock.elapsedRealtime();
            // The snapshot is unchanged. With intervalMs 10000 and a snapshot first seen at 5000,
            // an update at 15000 or later reports; earlier updates return and leave the scheduled
            // check in place. Nothing resets the stored time after a report, so every later
            // unchanged update reports again.
            if (this.reported && Objects.equals(periodUid, this.lastPeriod) && adGroupIndex == this.lastWindow && adIndexInAdGroup == this.lastPeriodIndex && bufferedPosition == this.lastPositionUs && remainingBuffered == this.lastPeriodPositionUs) {
                if (now - this.lastReportTimeMs >= this.intervalMs) {
                    PlaybackListener playbackListener = playbackTracker.listener;
                    PlaybackEvent playbackEvent = new PlaybackEvent(1, this.intervalMs);
                    ((MediaPlayerEngine.PlayerEventHub) playbackListener).player.reportFatalError(new PlaybackError(2, playbackEvent, 1003));
                }
                return;
            }
            this.reported = true;
            this.lastReportTimeMs = now;
            this.lastPeriod = periodUid;
            this.lastWindow = adGroupIndex;
            this.lastPeriodIndex = adIndexInAdGroup;
            this.lastPositionUs = bufferedPosition;
            this.lastPeriodPositionUs = remainingBuffered;
            // Cancelling before scheduling restarts the countdown from this snapshot and keeps a
            // single check pending.
            playerCommandQueue.cancel(1);
            playerCommandQueue.schedule(1, this.intervalMs);
        }
    }

    /** Tracks a playing state whose position stops advancing. */
    public final class PositionTracker {
        public final int intervalMs;
        public boolean reported;
        public long lastReportTimeMs;
        public Object lastPeriod;
        /**
         * Holds the ad group index.
         */
        public int lastWindow;
        /**
         * Holds the ad index within its group.
         */
        public int lastPeriodIndex;
        /**
         * Holds the position in milliseconds, made period-relative for content.
         */
        public long lastPositionUs;

        public PositionTracker(int i) {
            this.intervalMs = i;
        }

        public final void update() {
            PlaybackTracker playbackTracker = PlaybackTracker.this;
            PlayerCommandQueue playerCommandQueue = playbackTracker.commands;
            MediaPlayerEngine player = playbackTracker.player;
            // Tracks only while the player reports isPlaying; when it stops, any scheduled check
            // is cancelled.
            if (!player.isPlaying()) {
                if (this.reported) {
                    playerCommandQueue.cancel(2);
                }
                this.reported = false;
                return;
            }
            MediaTimeline timeline = player.getCurrentTimeline();
            Object periodUid = timeline.isEmpty() ? null : timeline.getUidOfPeriod(player.getCurrentPeriodIndex());
            int adGroupIndex = player.getCurrentAdGroupIndex();
            int adIndexInAdGroup = player.getCurrentAdIndexInAdGroup();
            long position = player.getCurrentPosition();
            if (periodUid != null && adGroupIndex == -1) {
                position -= MediaUtil.usToMs(timeline.getPeriodByUid(periodUid, playbackTracker.period).positionInWindowUs);
            }
            playbackTracker.clock.getClass();
            long now = SystemClock.elapsedRealtime();
            // A position left unchanged for intervalMs is reported like the buffering case, but
            // with event id 2.
            if (this.reported && Objects.equals(periodUid, this.lastPeriod) && adGroupIndex == this.lastWindow && adIndexInAdGroup == this.lastPeriodIndex && position == this.lastPositionUs) {
                if (now - this.lastReportTimeMs >= this.intervalMs) {
                    PlaybackListener playbackListener = playbackTracker.listener;
                    PlaybackEvent playbackEvent = new PlaybackEvent(2, this.intervalMs);
                    ((MediaPlayerEngine.PlayerEventHub) playbackListener).player.reportFatalError(new PlaybackError(2, playbackEvent, 1003));
                }
                return;
            }
            this.reported = true;
            this.lastReportTimeMs = now;
            this.lastPeriod = periodUid;
            this.lastWindow = adGroupIndex;
            this.lastPeriodIndex = adIndexInAdGroup;
            this.lastPositionUs = position;
            playerCommandQueue.cancel(2);
            playerCommandQueue.schedule(2, this.intervalMs);
        }
    }

    /** Tracks playback that stays at or past the end of the current item. */
    public final class DurationTracker {
        public final int intervalMs;
        public boolean reported;
        public long lastReportTimeMs;
        public Object lastPeriod;
        /**
         * Holds the ad group index.
         */
        public int lastWindow;
        /**
         * Holds the ad index within its group.
         */
        public int lastPeriodIndex;

        public DurationTracker(int i) {
            this.intervalMs = i;
        }

        /**
         * Unlike the other trackers it also schedules before the end is reached, so a check runs
         * when the end should arrive.
         */
        public final void update() {
            long duration;
            PlaybackTracker playbackTracker = PlaybackTracker.this;
            MediaTimeline.PeriodInfo periodInfo = playbackTracker.period;
            PlayerCommandQueue playerCommandQueue = playbackTracker.commands;
            MediaPlayerEngine player = playbackTracker.player;
            MediaTimeline timeline = player.getCurrentTimeline();
            Object periodUid = timeline.isEmpty() ? null : timeline.getUidOfPeriod(player.getCurrentPeriodIndex());
            int adGroupIndex = player.getCurrentAdGroupIndex();
            int adIndexInAdGroup = player.getCurrentAdIndexInAdGroup();
            long position = player.getCurrentPosition();
            if (periodUid != null && adGroupIndex == -1) {
                timeline.getPeriodByUid(periodUid, periodInfo);
                position -= MediaUtil.usToMs(periodInfo.positionInWindowUs);
                duration = MediaUtil.usToMs(periodInfo.durationUs);
            } else if (adGroupIndex != -1) {
                duration = player.getDuration();
            } else {
                // Marks that no duration is usable; both checks below skip scheduling when it is
                // set.
                duration = -9223372036854775807L;
            }
            boolean playing = player.isPlaying();
            // Playing at or past the end. The snapshot leaves out position, so staying anywhere
            // past the end of the same item counts as unchanged.
            if (playing && duration != -9223372036854775807L && position >= duration) {
                playbackTracker.clock.getClass();
                long now = SystemClock.elapsedRealtime();
                if (this.reported && Objects.equals(periodUid, this.lastPeriod) && adGroupIndex == this.lastWindow && adIndexInAdGroup == this.lastPeriodIndex) {
                    if (now - this.lastReportTimeMs >= this.intervalMs) {
                        PlaybackListener playbackListener = playbackTracker.listener;
                        PlaybackEvent playbackEvent = new PlaybackEvent(3, this.intervalMs);
                        ((MediaPlayerEngine.PlayerEventHub) playbackListener).player.reportFatalError(new PlaybackError(2, playbackEvent, 1003));
                    }
                    return;
                }
                this.reported = true;
                this.lastReportTimeMs = now;
                this.lastPeriod = periodUid;
                this.lastWindow = adGroupIndex;
                this.lastPeriodIndex = adIndexInAdGroup;
                playerCommandQueue.cancel(3);
                playerCommandQueue.schedule(3, this.intervalMs);
                return;
            }
            playerCommandQueue.cancel(3);
            // Example: duration 60000 and position 45000 at speed 1.5 schedule a check in 10000
            // ms; the difference is divided as a float and rounded up.
            if (playing && duration != -9223372036854775807L) {
                // Check again once the remaining duration has played at the current speed.
                playerCommandQueue.schedule(3, (int) Math.ceil((duration - position) / player.getPlaybackParameters().speed));
            }
            // Reset after the cancel above, so the next at-end update starts a fresh snapshot.
            this.reported = false;
        }
    }

    /** Tracks playback that stays suppressed while it should be playing. */
    public final class PlaybackStateTracker {
        public final int intervalMs;
        public boolean reported;
        public long lastReportTimeMs;
        /**
         * Holds the suppression reason seen when the snapshot was stored.
         */
        public int lastState;

        public PlaybackStateTracker(int i) {
            this.intervalMs = i;
        }

        public final void update() {
            PlaybackTracker playbackTracker = PlaybackTracker.this;
            PlayerCommandQueue playerCommandQueue = playbackTracker.commands;
            MediaPlayerEngine player = playbackTracker.player;
            int suppressionReason = player.getPlaybackSuppressionReason();
            // Tracks only while play-when-ready is set, the playback state is neither 1 nor 4, and
            // the suppression reason is something other than 0 or 1.
            if (!player.getPlayWhenReady() || player.getPlaybackState() == 1 || player.getPlaybackState() == 4 || suppressionReason == 0 || suppressionReason == 1) {
                if (this.reported) {
                    playerCommandQueue.cancel(4);
                }
                this.reported = false;
                return;
            }
            playbackTracker.clock.getClass();
            long now = SystemClock.elapsedRealtime();
            // Only the suppression reason is compared, so the same reason held for intervalMs is
            // reported with event id 4.
            if (this.reported && this.lastState == suppressionReason) {
                if (now - this.lastReportTimeMs >= this.intervalMs) {
                    PlaybackListener playbackListener = playbackTracker.listener;
                    PlaybackEvent playbackEvent = new PlaybackEvent(4, this.intervalMs);
                    ((MediaPlayerEngine.PlayerEventHub) playbackListener).player.reportFatalError(new PlaybackError(2, playbackEvent, 1003));
                }
                return;
            }
            this.reported = true;
            this.lastReportTimeMs = now;
            this.lastState = suppressionReason;
            playerCommandQueue.cancel(4);
            playerCommandQueue.schedule(4, this.intervalMs);
        }
    }
}
