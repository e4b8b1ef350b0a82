/*
 * Seek map for constant-bitrate data that adds an optional resume time. A seek at or past that
 * time becomes a single point built from the resume time, and any other seek is answered by the
 * base class.
 */
package unnamed;

public final class ConstantBitrateSeekMap extends BitrateSeekMapBase implements TimedSeekMap {
    public final long resumeTimeUs;
    public final long durationUs;

    public ConstantBitrateSeekMap(long dataSize, long dataStart, int frameSize, int sampleCount, boolean isVbr, boolean hasSeekTable, long resumeTimeUs) {
        super(dataSize, dataStart, frameSize, sampleCount, isVbr, hasSeekTable);
        this.resumeTimeUs = resumeTimeUs;
        // A dataSize of -1 marks an unknown length, which is kept as an unknown duration of -1.
        durationUs = dataSize == -1L ? -1L : timeUsToPosition(dataSize);
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }

    @Override
    public final long getStartTimeUs() {
        return firstFramePosition;
    }

    @Override
    public final long timeUsToPosition(long timeUs) {
        // Bytes past the first frame position are turned into bits by the shift of 3, then scaled
        // to microseconds over the bitrate. For example, 16000 bytes at 128000 gives
        // 16000*8*1000000/128000 = 1000000.
        return (Math.max(0L, timeUs - firstFramePosition) << 3) * 1000000L / bitrate;
    }

    @Override
    public final SeekMapInfo.PointPair getSeekPoints(long timeUs) {
        long resumeTimeUs = this.resumeTimeUs;
        // -9223372036854775807 is the sentinel for "no resume time"; getResumeTimeUs treats it the
        // same way.
        if (resumeTimeUs != -9223372036854775807L && timeUs >= resumeTimeUs) {
            long durationUs = this.durationUs;
            // With an unknown duration there is no end to clamp against, so the base class
            // answers.
            if (durationUs != -1L) {
                long dataStart = streamLength;
                long startTimeUs = this.firstFramePosition;
                long maxPosition = Math.max(startTimeUs, durationUs - dataStart);
                long offset = (Math.max(0L, dataStart + startTimeUs - startTimeUs) << 3) * 1000000L / bitrate;
                SeekPosition seekPoint;
                // Both points of the pair are the same SeekPosition, clamped so the time never
                // goes below zero.
                return new SeekMapInfo.PointPair(seekPoint = new SeekPosition(Math.max(0L, resumeTimeUs - offset), maxPosition), seekPoint);
            }
        }
        return super.getSeekPoints(timeUs);
    }

    @Override
    public final int getFrameSize() {
        return bitrate;
    }

    @Override
    public final long getResumeTimeUs() {
        long resumeTimeUs = this.resumeTimeUs;
        if (resumeTimeUs != -9223372036854775807L) {
            return resumeTimeUs;
        }
        // Without a resume time, the base class's default duration is returned.
        return defaultDurationUs;
    }
}
