package unnamed;

import mozilla.telemetry.glean.GleanMetrics.Glean;

public final class GleanSupplier implements ActionSupplier {
    @Override
    public final Object invoke() {
        return Glean.c();
    }
}
