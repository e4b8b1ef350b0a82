/*
 * Implements ProfilerSink as a do-nothing singleton. Start, stop, reset and close ignore their
 * arguments, while collect and getProfilerId return fixed constants, so callers get the same
 * answer on every call and no profiling takes place.
 */
package unnamed;

public final class NoOpProfiler implements ProfilerSink {
    public static final NoOpProfiler INSTANCE = new NoOpProfiler();

    @Override
    public final void close(boolean terminating) {
    }

    @Override
    public final io.sentry.profiling.c collect(io.sentry.protocol.v id, ProfileTime start, ProfileTime end) {
        return io.sentry.profiling.c.UNKNOWN;
    }

    @Override
    public final void stopProfiling(ProfilingTrigger trigger) {
    }

    @Override
    public final void reset() {
    }

    @Override
    public final io.sentry.protocol.v getProfilerId() {
        return io.sentry.protocol.v.n;
    }

    @Override
    public final void startProfiling(ProfilingTrigger trigger, io.sentry.t0 sampler) {
    }
}
