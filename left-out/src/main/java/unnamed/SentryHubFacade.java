/*
 * Declares a hub-style Sentry facade for reading the client, options, scope, environment and trace
 * or propagation contexts. It also records measurements, metrics and extras, starts spans and
 * transactions, and flushes or shuts down.
 */
package unnamed;

public interface SentryHubFacade {
    void addMeasurement(String str, Long l, MeasurementUnit.Kind unit);

    void attachPropagation(io.sentry.r0 target, TraceContext context);

    void bindSpan(io.sentry.r0 target);

    io.sentry.p0 getClient();

    String getEnvironment();

    io.sentry.s0 getOptions();

    TraceContext getPropagation();

    PropagationContext getPropagationContext();

    io.sentry.r0 getScope();

    Replay getReplay();

    TraceContext getTraceContext();

    boolean isEnabled();

    void recordMetric(Number n, String str);

    void setExtra(String str, Object obj);

    void setRelease(String str);

    /**
     * Returns a facade for the new span, from which further spans can be started.
     */
    SentryHubFacade startSpan(
            String operation, String description, TraceContext context, SpanOptions options, EndCallback endCallback);

    SentryHubFacade startTransaction(String name, TraceContext context, SpanOptions options);

    void flush();

    void shutdown();
}
