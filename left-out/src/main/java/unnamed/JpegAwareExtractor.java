/*
 * Extractor that chooses, on its first read, between a JPEG stream extractor and a single-image
 * extractor, then forwards all work to the one it chose. init must run before read: it records the
 * output sink, and when the lowest flag bit disables the JPEG path it selects the image extractor
 * at once. Seeks that arrive before a choice is made are held and replayed on the chosen
 * extractor.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;

public final class JpegAwareExtractor implements StreamExtractor {
    public ExtractorSink output;
    public StreamExtractor delegate;
    public Pair<Long, Long> pendingSeek;
    public final SingleImageExtractor imageExtractor = new SingleImageExtractor(65496, 2, "image/jpeg");
    public final JpegStreamExtractor jpegExtractor;

    /**
     * Flags with the lowest bit set, such as 1 or 3, leave jpegExtractor null; flags such as 0 or
     * 2 keep it.
     */
    public JpegAwareExtractor(int flags) {
        jpegExtractor = (flags & 1) == 0 ? new JpegStreamExtractor() : null;
    }

    @Override
    public final int read(ExtractorSource source, SeekPosition position) throws IOException {
        StreamExtractor delegate = this.delegate;
        if (delegate == null) {
            Checks.checkState(delegate == null);
            JpegStreamExtractor jpegExtractor = this.jpegExtractor;
            StreamExtractor selected = jpegExtractor;
            selected.getClass();
            // A source that fails the JPEG check falls back to the image extractor, which is not
            // sniffed here before being chosen.
            if (!jpegExtractor.sniff(source)) {
                selected = imageExtractor;
            }
            this.delegate = selected;
            ((PeekableSource) source).peekOffset = 0;
            Pair<Long, Long> pendingSeek = this.pendingSeek;
            // Replays the stored seek on the chosen extractor, then clears it so it is not applied
            // twice.
            if (pendingSeek != null) {
                selected.seek(pendingSeek.first.longValue(), this.pendingSeek.second.longValue());
                this.pendingSeek = null;
            }
            StreamExtractor current = this.delegate;
            ExtractorSink output = this.output;
            output.getClass();
            current.init(output);
        }
        return this.delegate.read(source, position);
    }

    @Override
    public final boolean sniff(ExtractorSource source) throws IOException {
        JpegStreamExtractor jpegExtractor = this.jpegExtractor;
        if (jpegExtractor != null && jpegExtractor.sniff(source)) {
            return true;
        }
        ((PeekableSource) source).peekOffset = 0;
        return imageExtractor.sniff(source);
    }

    @Override
    public final void seek(long position, long timeUs) {
        StreamExtractor delegate = this.delegate;
        if (delegate != null) {
            delegate.seek(position, timeUs);
            return;
        }
        // Only the latest seek is kept: seek(10, 0) followed by seek(20, 5) leaves (20, 5) to
        // replay.
        pendingSeek = Pair.create(position, timeUs);
    }

    @Override
    public final void init(ExtractorSink output) {
        this.output = output;
        if (jpegExtractor == null) {
            SingleImageExtractor imageExtractor = this.imageExtractor;
            delegate = imageExtractor;
            imageExtractor.init(output);
        }
    }

    @Override
    public final void release() {
        JpegStreamExtractor jpegExtractor = this.jpegExtractor;
        if (jpegExtractor != null) {
            jpegExtractor.release();
        }
    }
}
