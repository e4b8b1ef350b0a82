package unnamed;

import mozilla.telemetry.glean.GleanMetrics.GleanInternalMetricsAttribution;

public final class AttributionMetricsProvider implements ActionSupplier {
    public final byte kind;

    public AttributionMetricsProvider(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 0: 
        }
        return GleanInternalMetricsAttribution.b();
    }
}
