/*
 * Zero-argument factory whose kind picks the result: kind 0 returns a KeyedState built from a
 * fixed composable key, kind 1 reads a static field and returns Unit, kind 2 returns a counter
 * metric, and any other kind returns whatever MicrosurveyOrdering.a() returns.
 */
package unnamed;

import androidx.compose.ui.tooling.ComposeViewAdapter;

import mozilla.components.service.nimbus.messaging.MicrosurveyOrdering;
import mozilla.telemetry.glean.internal.CommonMetricData;
import mozilla.telemetry.glean.internal.Lifetime;
import mozilla.telemetry.glean.private_.CounterMetricType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProviderLambda implements Function0 {
    public final byte kind;

    public ProviderLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return new KeyedState(ComposableKeys.create(1308617531));
            case 1:
                int value = ComposeViewAdapter.D;
                return Unit.INSTANCE;
            // The counter is named outgoing_batches in the logins_sync_v2 category, is sent in the
            // logins-sync ping and has ping lifetime.
            case 2: return new CounterMetricType(new CommonMetricData("logins_sync_v2", "outgoing_batches", ListFactory.of("logins-sync"), Lifetime.PING, false, null, false, 32, null));
            default: return MicrosurveyOrdering.a();
        }
    }
}
