/*
 * Builds, for the byte kind fixed at construction, one of several values: a new Glean boolean,
 * counter or event metric definition, a metric taken from GleanInternalMetrics, or Unit. Kind 1
 * throws instead of returning. Each invocation builds a new metric object rather than reusing a
 * stored one.
 */
package unnamed;

import mozilla.components.browser.menu.view.MenuButton;
import mozilla.telemetry.glean.GleanMetrics.GleanInternalMetrics;
import mozilla.telemetry.glean.internal.CommonMetricData;
import mozilla.telemetry.glean.internal.Lifetime;
import mozilla.telemetry.glean.private_.BooleanMetricType;
import mozilla.telemetry.glean.private_.CounterMetricType;
import mozilla.telemetry.glean.private_.EventMetricType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builds one Glean metric definition per kind. The category, name and ping strings decide which
 * metric is recorded.
 */
public final class MetricsFactory6 implements Function0 {
    public final byte kind;

    public MetricsFactory6(byte b) {
        this.kind = b;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.kind;
        // The switch runs on the raw byte, so any value outside 0 to 4, negative ones included,
        // falls to the default event metric.
        switch (b) {
            case 0:
                return new BooleanMetricType(new CommonMetricData("browser", "is_default", ListFactory.listOf("usage-reporting"), Lifetime.APPLICATION, false, null, false, 32, null));
            case 1:
                // This kind never returns a value.
                FocusLocals.noDefault("LocalFocusManager");
                throw null;
            case 2:
                return GleanInternalMetrics.o();
            case 3:
                // With Lifetime.PING, Glean clears this counter once its ping is sent, unlike the
                // APPLICATION lifetime of kind 0.
                return new CounterMetricType(new CommonMetricData("history_sync_v2", "outgoing_batches", ListFactory.listOf("history-sync"), Lifetime.PING, false, null, false, 32, null));
            case 4:
                // Only the read of MenuButton's static field happens here, which loads that class
                // if it is not yet initialized. The kind then returns Unit.
                int i = MenuButton.A;
                return Unit.INSTANCE;
            default:
                // An event metric that carries an "engine_count" extra key.
                return new EventMetricType(new CommonMetricData("search_engines", "remove_engines", ListFactory.listOf("events"), Lifetime.PING, false, null, true, 32, null), ListFactory.listOf("engine_count"));
        }
    }
}
