/*
 * Base for processors that pick out files ending in the envelope suffix and pass each one to
 * processFile with a hint bag. The constructor builds one bounded queue over a ring buffer. That
 * queue is shared by the subclass and by each EnvelopeHint it creates. An EnvelopeHint pairs a
 * one-shot latch with success and flush flags: the sending side reports through b, and the waiting
 * side calls e and then reads f. Calling d puts the cached file name back on the shared queue.
 */
package unnamed;

import io.sentry.ILogger;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public abstract class EnvelopeFileProcessor {
    private static final String SUFFIX_ENVELOPE_FILE = ".envelope";
    public final EnvelopeOptions options;
    public final ILogger logger;
    public final long flushTimeoutMillis;
    public final EnvelopeQueue queue;

    public EnvelopeFileProcessor(EnvelopeOptions options, ILogger logger, long flushTimeoutMillis, int maxQueueSize) {
        this.options = options;
        this.logger = logger;
        this.flushTimeoutMillis = flushTimeoutMillis;
        // The ring buffer holds at most maxQueueSize entries; what happens once it is full is up
        // to RingQueue.
        RingQueue buffer = new RingQueue<>(maxQueueSize);
        queue = new EnvelopeQueue<>(buffer);
    }

    /**
     * Case-sensitive suffix match: "a.envelope" passes, but "a.ENVELOPE" and "a.envelope.tmp" do
     * not.
     */
    public boolean isEnvelopeFile(String fileName) {
        return fileName.endsWith(SUFFIX_ENVELOPE_FILE);
    }

    public abstract void processFile(File file, HintBag hints);

    public static final class EnvelopeHint implements io.sentry.hints.e, io.sentry.hints.l, io.sentry.hints.p,
            io.sentry.hints.i, io.sentry.hints.g {
        public boolean flushed = false;
        public boolean succeeded = false;
        public final long timeoutMillis;
        public final String cachedEnvelopeFile;
        public final EnvelopeQueue queue;
        public final CountDownLatch latch;
        public final ILogger logger;

        public EnvelopeHint(long timeoutMillis, ILogger logger, String cachedEnvelopeFile, EnvelopeQueue queue) {
            this.timeoutMillis = timeoutMillis;
            this.cachedEnvelopeFile = cachedEnvelopeFile;
            this.queue = queue;
            // A count of one means the first call to b releases every waiter, and later calls only
            // overwrite the stored success flag.
            latch = new CountDownLatch(1);
            this.logger = logger;
        }

        @Override
        public final boolean a() {
            return flushed;
        }

        @Override
        public final void b(boolean succeeded) {
            this.succeeded = succeeded;
            latch.countDown();
        }

        @Override
        public final void c(boolean flushed) {
            this.flushed = flushed;
        }

        @Override
        public final void d() {
            queue.add(cachedEnvelopeFile);
        }

        /**
         * Returns true only if b ran within timeoutMillis, and false on timeout. On interrupt it
         * restores the interrupt flag, logs and returns false. Because countDown happens-before a
         * successful await return, f read after a true result sees the value b stored.
         */
        @Override
        public final boolean e() {
            try {
                return latch.await(timeoutMillis, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                io.sentry.e0 level = io.sentry.e0.ERROR;
                logger.d(level, "Exception while awaiting on lock.", e);
                return false;
            }
        }

        @Override
        public final boolean f() {
            return succeeded;
        }
    }
}
