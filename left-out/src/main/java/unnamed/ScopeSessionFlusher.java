/*
 * For each finished span, first passes it to the tracer's collector in r, if one is set. Then it
 * checks the options in s. With idleTimeout set, it calls s() unless waitForChildren is on and B()
 * returns false. Without idleTimeout, it calls k with the stored status only when that status's
 * flag a is set.
 */
package unnamed;

public final class ScopeSessionFlusher implements SpanFinishListener {
    public final io.sentry.n0 scope;

    public ScopeSessionFlusher(io.sentry.n0 scope) {
        this.scope = scope;
    }

    @Override
    public final void onSpanFinished(FinishedSpan span) {
        io.sentry.n0 tracer = this.scope;
        PerformanceCollector collector = tracer.r;
        if (collector != null) {
            collector.onSpanFinished(span);
        }

        io.sentry.n0.a finishStatus = tracer.f;
        TracerOptions options = tracer.s;
        if (options.idleTimeout != null) {
            if (!options.waitForChildren || tracer.B()) {
                tracer.s();
                return;
            }
        } else if (finishStatus.a) {
            tracer.k(finishStatus.b, null);
        }
    }
}
