/*
 * Seeks in an MPEG transport stream. The SeekingExtractor base class receives the time and byte
 * bounds given to the constructor, and PacketSeeker answers each probe by reading PCR values for
 * one PID. Each probe peeks a window of bytes and walks the 188-byte packets in it. It then
 * reports whether the target lies before that window, at a packet inside it, or after it.
 * onSeekFinished empties the shared buffer once seeking ends.
 */
package unnamed;

import java.io.IOException;

public final class TransportStreamSeeker extends SeekingExtractor {
    public TransportStreamSeeker(SeekingExtractor.SeekParams seekParams, SeekingExtractor.SeekSource seekSource, long durationUs, long floorTimeUs, long ceilingTimeUs, long floorPosition, long ceilingPosition, int minimumSearchRange) {
        super(seekParams, seekSource, durationUs, floorTimeUs, ceilingTimeUs, floorPosition, ceilingPosition, minimumSearchRange);
    }

    public static final class PacketSeeker implements SeekingExtractor.SeekSource {
        public final int pcrPid;
        public final PtsAdjuster timestampAdjuster;
        public final ByteBuffer2 buffer;

        public PacketSeeker(int pcrPid, PtsAdjuster timestampAdjuster) {
            this.pcrPid = pcrPid;
            this.timestampAdjuster = timestampAdjuster;
            this.buffer = new ByteBuffer2();
        }

        @Override
        public final void onSeekFinished() {
            byte[] emptyBytes = MediaUtil.EMPTY_BYTES;
            int length = emptyBytes.length;
            this.buffer.resetData(length, emptyBytes);
        }

        @Override
        public final SeekingExtractor.SeekResult searchForTimestamp(StreamInput input, long targetTimestamp) throws IOException {
            long inputPosition = input.position;
            // The window ends at 112800 bytes or at the end of the input, whichever comes first.
            int bytesToSearch = (int) Math.min(112800L, input.length - inputPosition);
            ByteBuffer2 buffer = this.buffer;
            buffer.reset(bytesToSearch);
            input.peekFully(buffer.data, 0, bytesToSearch, false);
            int limit = buffer.limit;
            long lastPacketEnd = -1;
            long lastTimestampPacketStart = -1;
            // Comparisons against -9223372036854775807 mark a packet that gave no timestamp, or
            // mean that no timestamp has been seen yet.
            long lastTimestamp = -9223372036854775807L;
            // Transport stream packets are 188 bytes long and start with the sync byte 0x47 (71).
            while (buffer.bytesLeft() >= 188) {
                byte[] data = buffer.data;
                int packetStart = buffer.position;
                // Skips bytes until a sync byte appears. If none is left, packetEnd runs past
                // limit and the loop stops.
                while (packetStart < limit && data[packetStart] != 71) {
                    packetStart++;
                }
                int packetEnd = packetStart + 188;
                if (packetEnd > limit) {
                    break;
                }
                long pcr = PcrReader.readPcr(buffer, packetStart, this.pcrPid);
                if (pcr != -9223372036854775807L) {
                    long timestamp = this.timestampAdjuster.adjust(pcr);
                    // If the first timestamp is already past the target, the target lies before
                    // this window, and type -1 reports it with that timestamp. Otherwise the
                    // previous packet that had a timestamp is the answer.
                    if (timestamp > targetTimestamp) {
                        if (lastTimestamp == -9223372036854775807L) {
                            return new SeekingExtractor.SeekResult(-1, timestamp, inputPosition);
                        }
                        return new SeekingExtractor.SeekResult(0, -9223372036854775807L, inputPosition + lastTimestampPacketStart);
                    }
                    lastTimestamp = timestamp;
                    // A timestamp within 100000 of the target counts as close enough, so this
                    // packet's position is returned at once.
                    if (100000 + lastTimestamp > targetTimestamp) {
                        return new SeekingExtractor.SeekResult(0, -9223372036854775807L, inputPosition + packetStart);
                    }
                    lastTimestampPacketStart = packetStart;
                }
                buffer.setPosition(packetEnd);
                lastPacketEnd = packetEnd;
            }
            // Every timestamp read was below the target, so type -2 carries the last timestamp and
            // the position just after the last whole packet.
            if (lastTimestamp != -9223372036854775807L) {
                return new SeekingExtractor.SeekResult(-2, lastTimestamp, inputPosition + lastPacketEnd);
            }
            // No packet in the window had a timestamp.
            return SeekingExtractor.SeekResult.NOT_FOUND;
        }
    }
}
