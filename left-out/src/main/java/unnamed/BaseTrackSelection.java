/*
 * Holds a fixed, non-empty set of tracks from one track group, ordered by DEFAULT_ORDER, plus a
 * time-based blacklist for each entry. The constructor maps the given group indices to formats,
 * sorts the formats, and then maps each sorted format back to its group index. Selection indices
 * used by format, indexInTrackGroup and blacklist refer to this sorted order. Subclasses supply
 * getSelectedIndex, and the base class turns it into a group index or a format.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

// Базовый класс выбора трека
public abstract class BaseTrackSelection implements TrackSelectionApi
{
    /**
     * Comparator that fixes the order of formats and trackIndices.
     */
    public static final FormatOrder DEFAULT_ORDER = new FormatOrder();

    /**
     * Group index for each selection position, aligned with formats after sorting.
     */
    public final int[] trackIndices;
    public final TrackFormat[] formats;
    public final int length;
    public final TrackGroupInfo trackGroup;
    /**
     * For each position, the elapsedRealtime millisecond until which that track is blacklisted. A
     * value of 0 means the track is not blacklisted.
     */
    public final long[] blacklistUntil;

    /**
     * Zero means the hash has not been computed yet.
     */
    public int cachedHashCode;

    public BaseTrackSelection(int trackType, TrackGroupInfo group, int[] tracks)
    {
        Preconditions3.checkArgument(tracks.length > 0);
        Objects.requireNonNull(group);

        this.trackGroup = group;
        this.length = tracks.length;

        this.formats = new TrackFormat[this.length];
        for (int i = 0; i < tracks.length; ++i)
        {
            this.formats[i] = group.formats[tracks[i]];
        }

        // Sorting reorders formats, so trackIndices is rebuilt from the sorted formats rather than
        // copied from tracks. For example, tracks {2, 0} where format 0 sorts first gives
        // trackIndices {0, 2}.
        Arrays.sort(this.formats, DEFAULT_ORDER);
        this.trackIndices = new int[this.length];
        for (int i = 0; i < this.length; ++i)
        {
            this.trackIndices[i] = group.indexOf(this.formats[i]);
        }

        this.blacklistUntil = new long[this.length];
    }

    @Override
    public final TrackGroupInfo trackGroup()
    {
        return this.trackGroup;
    }

    @Override
    public final int length()
    {
        return this.trackIndices.length;
    }

    @Override
    public final TrackFormat format(int index)
    {
        return this.formats[index];
    }

    @Override
    public final int indexInTrackGroup(int index)
    {
        return this.trackIndices[index];
    }

    @Override
    public final int indexOf(int indexInTrackGroup)
    {
        // Linear scan over the sorted positions. It returns -1 when the group index is not part of
        // this selection.
        for (int i = 0; i < this.length; ++i)
        {
            if (this.trackIndices[i] == indexInTrackGroup)
            {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null || this.getClass() != obj.getClass())
        {
            return false;
        }
        BaseTrackSelection other = (BaseTrackSelection) obj;
        return this.trackGroup.equals(other.trackGroup) && Arrays.equals(
                this.trackIndices,
                other.trackIndices
        );
    }

    @Override
    public void onPlaybackSpeed(float playbackSpeed)
    {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady)
    {
    }

    @Override
    public void onEnable()
    {
    }

    @Override
    public void release()
    {
    }

    @Override
    public int evaluateQueue(long playbackPositionUs, List<? extends MediaChunkItem> queue)
    {
        // By default the whole queue is kept.
        return queue.size();
    }

    @Override
    public final int getSelectedIndexInTrackGroup()
    {
        return this.trackIndices[getSelectedIndex()];
    }

    @Override
    public final TrackFormat getSelectedFormat()
    {
        return this.formats[getSelectedIndex()];
    }

    @Override
    public final boolean blacklist(int index, long blacklistDuration)
    {
        long nowMs = SystemClock.elapsedRealtime();
        // Starts as true when the track is already blacklisted, so only its expiry time is
        // extended.
        boolean canBlacklist = this.isBlacklisted(index, nowMs);
        for (int i = 0; i < this.length && !canBlacklist; ++i)
        {
            // Otherwise the track may be blacklisted only if some other track is still usable.
            // With two tracks where track 1 is already blacklisted, blacklist(0, d) finds no
            // usable track and returns false.
            canBlacklist = i != index && !this.isBlacklisted(i, nowMs);
        }
        if (!canBlacklist)
        {
            return false;
        }
        // Math.max means a shorter duration never shortens an existing blacklist.
        this.blacklistUntil[index] =
                Math.max(this.blacklistUntil[index], MediaUtil.sum(nowMs, blacklistDuration));
        return true;
    }

    @Override
    public final boolean isBlacklisted(int index, long nowMs)
    {
        // The comparison is strict, so a track becomes usable again at exactly its expiry time.
        return this.blacklistUntil[index] > nowMs;
    }

    @Override
    public final void resetBlacklist()
    {
        Arrays.fill(this.blacklistUntil, 0L);
    }

    @Override
    public final int hashCode()
    {
        if (this.cachedHashCode == 0)
        {
            // The group's identity hash is used here, while equals compares the groups with
            // equals.
            int result = System.identityHashCode(this.trackGroup);
            this.cachedHashCode = 31 * result + (Arrays.hashCode(this.trackIndices));
        }
        return this.cachedHashCode;
    }
}
