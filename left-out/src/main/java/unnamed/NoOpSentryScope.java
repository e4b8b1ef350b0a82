/*
 * Implements SentryHubFacade with no effect: setters and recorders do nothing, isEnabled is false,
 * lookups return null or freshly built empty objects, and startTransaction hands back the shared
 * INSTANCE.
 */
package unnamed;

public final class NoOpSentryScope implements SentryHubFacade {
	public static final NoOpSentryScope INSTANCE = new NoOpSentryScope();

	@Override
	public final io.sentry.r0 getScope() {
		return null;
	}

	@Override
	public final void setExtra(String key, Object value) {

	}

	@Override
	public final boolean isEnabled() {
		return false;
	}

	@Override
	public final void addMeasurement(String name, Long value, Measurement.Unit unit) {

	}

	@Override
	public final void recordMetric(Number value, String unit) {

	}

	@Override
	public final void bindSpan(io.sentry.r0 span) {

	}

	@Override
	public final void attachPropagation(io.sentry.r0 span, TraceContext propagation) {

	}

	@Override
	public final SentryHubFacade startTransaction(String name, TraceContext propagation, Options options) {
		// Returning the singleton means any nested transaction is again this inert object.
		return INSTANCE;
	}

	@Override
	public final void flush() {

	}

	@Override
	public final void setRelease(String release) {

	}

	@Override
	public final String getEnvironment() {
		return null;
	}

	@Override
	public final io.sentry.p0 getClient() {
		String str = "op";
		// Each call builds a new object from the fixed operation name "op" and two library
		// constants.
		io.sentry.p0 spanContext = new io.sentry.p0(io.sentry.protocol.v.n, io.sentry.q0.n, str, null);

		return spanContext;
	}

	@Override
	public final TraceContext getPropagation() {
		// A new context is created per call, so callers never share one instance.
		SimpleTraceContext dc = new SimpleTraceContext();
		return dc;
	}

	@Override
	public final TraceContext getTraceContext() {
		SimpleTraceContext dc = new SimpleTraceContext();
		return dc;
	}
}
