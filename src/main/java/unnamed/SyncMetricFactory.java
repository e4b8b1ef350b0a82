/*
 * Each call builds a new Glean metric definition, chosen by the kind byte. Kind 0 gives a string
 * metric sent in the bookmarks-sync ping. Every other kind gives a labeled counter with three
 * fixed labels, sent in the logins-sync ping.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import mozilla.telemetry.glean.internal.CommonMetricData;
import mozilla.telemetry.glean.internal.LabeledMetricData;
import mozilla.telemetry.glean.internal.Lifetime;
import mozilla.telemetry.glean.private_.CounterMetricType;
import mozilla.telemetry.glean.private_.LabeledMetricType;
import mozilla.telemetry.glean.private_.StringMetricType;
import kotlin.jvm.functions.Function0;

public final class SyncMetricFactory implements Function0<Object> {
    public final byte kind;

    public SyncMetricFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                List pings = CollectionsKt.listOf("bookmarks-sync");
                Lifetime lifetime = Lifetime.PING;
                CommonMetricData data = new CommonMetricData("bookmarks_sync_v2", "uid", pings, lifetime, false,
                        null, false, 32, null);
                return new StringMetricType(data);
            }
            default: {
                Lifetime lifetime = Lifetime.PING;
                List pings = CollectionsKt.listOf("logins-sync");
                // Both definitions use PING lifetime and differ in the integer argument: 32 for
                // the string metric, 96 here.
                CommonMetricData data = new CommonMetricData("logins_sync_v2", "incoming", pings, lifetime, false,
                        null, false, 96, null);
                LabeledMetricData.Common common = new LabeledMetricData.Common(data);
                // The shared counter template serves as the sub-metric type for every label.
                CounterMetricType subMetric = MetricTemplates.counter;
                // ArraysKt.toSet keeps the array order, so the labels iterate as applied,
                // failed_to_apply, reconciled.
                Set labels = ArraysKt.toSet(new String[]{"applied", "failed_to_apply", "reconciled"});
                return new LabeledMetricType<>(common, subMetric, labels);
            }
        }
    }
}
