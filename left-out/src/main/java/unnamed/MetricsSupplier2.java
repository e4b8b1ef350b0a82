/*
 * Supplier chosen by kind: 0 yields null, 1 returns PerfStartup.a(), and any other kind returns
 * SyncTelemetry.c(). Nothing is cached, so every invoke calls again.
 */
package unnamed;

import mozilla.appservices.syncmanager.SyncTelemetry;

import org.mozilla.focus.GleanMetrics.PerfStartup;
import kotlin.jvm.functions.Function0;

public final class MetricsSupplier2 implements Function0 {
    public final byte kind;

    public MetricsSupplier2(byte b) {
        this.kind = b;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return null;
            case 1:
                return PerfStartup.a();
            default:
                return SyncTelemetry.c();
        }
    }
}
