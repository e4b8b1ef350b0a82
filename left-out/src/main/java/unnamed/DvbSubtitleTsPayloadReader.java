/*
 * Reads DVB subtitle payloads from an MPEG transport stream and forwards them to one sample sink
 * per track descriptor. init must run first to fill outputs with tracks. start opens a unit only
 * when flag bit 4 is set. consume checks two header bytes and then copies the rest of each buffer
 * to every sink. finish writes one sample covering all bytes gathered since start, and reset drops
 * an open unit without writing it.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class DvbSubtitleTsPayloadReader implements StreamPayloadReader {

    /**
     * Same order as outputs, so the descriptor at index i gives the init data and label for the
     * track at index i.
     */
    public final List<PayloadReaders.TrackDescriptor> descriptors;
    public final SampleSink[] outputs;
    /**
     * Bytes forwarded since the last start, used as the sample size in finish.
     */
    public int sampleCount;
    public boolean started;
    /**
     * Header bytes still to check: 2 right after start, counting down to 0 once both have matched.
     */
    public int state;
    public long startTimeUs;

    public DvbSubtitleTsPayloadReader(List<PayloadReaders.TrackDescriptor> list) {
        this.descriptors = list;
        this.outputs = new SampleSink[list.size()];
        // -9223372036854775807L is the sentinel for no start time, which finish checks against.
        this.startTimeUs = -9223372036854775807L;
    }

    @Override
    public final void consume(ByteBuffer2 byteBuffer2) {
        boolean z;
        if (this.started) {
            // Two header bytes (0x20, then 0x00) must match before payload is forwarded.
            if (this.state == 2) {
                // On an empty buffer the state stays as it is, so the header check resumes on the
                // next call with the same expected byte.
                if (byteBuffer2.bytesLeft() == 0) {
                    z = false;
                } else {
                    if (byteBuffer2.readUnsignedByte() != 32) {
                        // A mismatch abandons the unit: started stays false until the next start,
                        // so nothing is forwarded and finish writes no sample.
                        this.started = false;
                    }
                    this.state--;
                    z = this.started;
                }
                if (!z) {
                    return;
                }
            }
            if (this.state == 1) {
                if (byteBuffer2.bytesLeft() == 0) {
                    z = false;
                } else {
                    if (byteBuffer2.readUnsignedByte() != 0) {
                        this.started = false;
                    }
                    this.state--;
                    z = this.started;
                }
                if (!z) {
                    return;
                }
            }
            // Every sink reads from the same start position, so the position is reset before each
            // append. For example, with position 2 and 10 bytes left, each sink gets bytes 2
            // through 11.
            int i = byteBuffer2.position;
            int bytesLeft = byteBuffer2.bytesLeft();
            SampleSink[] trackOutputArr = this.outputs;
            int length = trackOutputArr.length;
            for (int i2 = 0; i2 < length; i2++) {
                SampleSink trackOutput = trackOutputArr[i2];
                byteBuffer2.setPosition(i);
                trackOutput.appendData(bytesLeft, byteBuffer2);
            }
            this.sampleCount += bytesLeft;
        }
    }

    @Override
    public final void reset() {
        this.started = false;
        this.startTimeUs = -9223372036854775807L;
    }

    @Override
    public final void finish() {
        if (this.started) {
            // An open unit must carry a real start time set by start.
            Preconditions3.checkState(this.startTimeUs != -9223372036854775807L);
            for (SampleSink trackOutput : this.outputs) {
                // One sample per sink per unit, with flags 1, size sampleCount and offset 0.
                trackOutput.appendSample(this.startTimeUs, 1, this.sampleCount, 0, null);
            }
            this.started = false;
        }
    }

    @Override
    public final void start(int flags, long timeUs) {
        // Without flag bit 4 the call returns early and leaves any earlier unit state untouched.
        if ((flags & 4) == 0) {
            return;
        }
        this.started = true;
        this.startTimeUs = timeUs;
        this.sampleCount = 0;
        this.state = 2;
    }

    @Override
    public final void init(TrackProvider extractorOutput, PayloadReaders.TrackIdSource trackIdSource) {
        for (int i = 0; i < this.outputs.length; i++) {
            PayloadReaders.TrackDescriptor trackDescriptor = this.descriptors.get(i);
            trackIdSource.begin();
            trackIdSource.ensureInitialized();
            // Each descriptor gets a track of type 3, whose id is read after begin and
            // ensureInitialized.
            SampleSink track = extractorOutput.track(trackIdSource.trackId, 3);
            TrackFormat.FormatBuilder formatBuilder = new TrackFormat.FormatBuilder();
            trackIdSource.ensureInitialized();
            formatBuilder.language = trackIdSource.language;
            formatBuilder.containerMimeType = MimeTypeUtil.normalize("video/mp2t");
            formatBuilder.sampleMimeType = MimeTypeUtil.normalize("application/dvbsubs");
            // The descriptor's data becomes the only init data entry.
            formatBuilder.initData = Collections.singletonList(trackDescriptor.data);
            formatBuilder.label = trackDescriptor.label;
            FormatUtil.setFormat(formatBuilder, track);
            this.outputs[i] = track;
        }
    }
}
