package unnamed;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.SpanId;
import io.sentry.protocol.SentryId;

/**
 * Trace context passed between services: trace ID, own span ID, parent span ID, baggage and the
 * sampling decision.
 */
public final class PropagationContext {
  public final SentryId traceId;
  public final SpanId spanId;
  public final SpanId parentSpanId;
  public final BaggageHeader baggage;
  public final Boolean sampled;

  public PropagationContext(
      final SentryId traceId,
      final SpanId spanId,
      final SpanId parentSpanId,
      final BaggageHeader baggage,
      final Boolean sampled) {
    this.traceId = traceId;
    this.spanId = spanId;
    this.parentSpanId = parentSpanId;
    this.baggage = io.sentry.util.z.a(baggage, sampled, null, null);
    this.sampled = sampled;
  }

  /**
   * Starts a new trace with fresh IDs, no parent, no baggage and no sampling decision yet (null).
   */
  public PropagationContext() {
    this(
        new SentryId(),
        new SpanId(),
        null,
        null,
        null);
  }

  /**
   * The copy shares the same ID and baggage objects as the source.
   */
  public PropagationContext(PropagationContext propagationContext) {
    this(
        propagationContext.traceId,
        propagationContext.spanId,
        propagationContext.parentSpanId,
        propagationContext.baggage,
        propagationContext.sampled);
  }

  /**
   * Builds a PropagationContext that continues the trace from the given headers.
   *
   * <p>If options are given and the org ID in the baggage fails validation against them, a new
   * PropagationContext is returned instead.
   *
   * @param tracingHeader trace information to continue
   * @param baggageHeader baggage data that may carry an org ID
   * @return a PropagationContext instance based on the provided headers
   */
  public static PropagationContext fromHeaders(
      TraceHeader tracingHeader, BaggageHeader baggageHeader, SentryOptions options) {
    // Validate the org ID (if options exists)
    if (options != null) {
      String effOrgId = options.getEffectiveOrgId();
      // Both headers must be non-null when options are given.
      String baggageOrgId = baggageHeader.get("sentry-org_id");
      if (baggageOrgId != null) {
        // A blank org ID counts as absent.
        baggageOrgId = baggageOrgId.trim();
        if (baggageOrgId.isEmpty()) {
          baggageOrgId = null;
        }
      }

      // Two present IDs must be equal. Strict mode also rejects one absent and one present, e.g.
      // effective "1" with no baggage ID fails only when strict.
      boolean mismatch =
          (effOrgId != null && baggageOrgId != null && !effOrgId.equals(baggageOrgId))
              || (options.isStrictTraceContinuation()
                  && (effOrgId != null ? !effOrgId.equals(baggageOrgId) : baggageOrgId != null));

      if (mismatch) {
        options
            .getLogger()
            .c(
                SentryLevel.DEBUG,
                "Not continuing trace due to strict org ID validation failure.");
        return new PropagationContext();
      }
    }

    // Continuing a trace gets a new span ID; the incoming span becomes the parent.
    final SpanId spanId = new SpanId();
    return new PropagationContext(
        tracingHeader.traceId,
        spanId,
        tracingHeader.spanId,
        baggageHeader,
        tracingHeader.sampled);
  }
}
