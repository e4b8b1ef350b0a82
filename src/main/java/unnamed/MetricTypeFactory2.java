/*
 * Builds a new Glean metric object on each call, chosen by the byte kind: 0 gives a labeled
 * counter, 1 and any kind outside 0 to 3 give boolean metrics, and 2 and 3 give event metrics.
 * Each metric is described by a CommonMetricData holding a category, a metric name, one ping and
 * PING lifetime.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import mozilla.telemetry.glean.internal.CommonMetricData;
import mozilla.telemetry.glean.internal.LabeledMetricData;
import mozilla.telemetry.glean.internal.Lifetime;
import mozilla.telemetry.glean.private_.BooleanMetricType;
import mozilla.telemetry.glean.private_.CounterMetricType;
import mozilla.telemetry.glean.private_.EventMetricType;
import mozilla.telemetry.glean.private_.LabeledMetricType;
import kotlin.jvm.functions.Function0;

public final class MetricTypeFactory2 implements Function0<Object> {
    public final byte kind;

    public MetricTypeFactory2(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                // Fallback for any kind not matched below; it is sent in the metrics ping.
                CommonMetricData commonMetricData = new CommonMetricData("tracking_protection", "has_analytics_blocked", CollectionsKt.listOf("metrics"), Lifetime.PING, false, null, false, 32, null);
                return new BooleanMetricType(commonMetricData);
            case 3: 
                CommonMetricData commonMetricData2 = new CommonMetricData("tab_count", "session_add_new_tab_tapped", CollectionsKt.listOf("events"), Lifetime.PING, false, null, true, 32, null);
                // The single extra key name this event accepts.
                List list = CollectionsKt.listOf("opened_tabs");
                return new EventMetricType<>(commonMetricData2, list);
            case 2: 
                CommonMetricData commonMetricData3 = new CommonMetricData("onboarding", "get_started_button", CollectionsKt.listOf("events"), Lifetime.PING, false, null, true, 32, null);
                // This event accepts no extra keys.
                List list2 = EmptyList.INSTANCE;
                return new EventMetricType<>(commonMetricData3, list2);
            case 1: 
                CommonMetricData commonMetricData4 = new CommonMetricData("metrics", "start_reason_process_error", CollectionsKt.listOf("metrics"), Lifetime.PING, false, null, false, 32, null);
                return new BooleanMetricType(commonMetricData4);
            case 0: 
        }
        // Kind 0 falls through its empty case to this labeled counter.
        CommonMetricData commonMetricData5 = new CommonMetricData("crash_metrics", "crash_count", CollectionsKt.listOf("metrics"), Lifetime.PING, false, null, false, 96, null);
        LabeledMetricData.Common common = new LabeledMetricData.Common(commonMetricData5);
        // Each label's counter is built from the shared MetricTemplates.counter template.
        CounterMetricType counterMetricType = MetricTemplates.counter;
        // Seven fixed labels; toSet drops none of them, since none repeat.
        Set set = ArraysKt.toSet(new String[]{"bg_proc_native_code_crash", "caught_exception", "fatal_native_code_crash", "fg_proc_native_code_crash", "main_proc_native_code_crash", "nonfatal_native_code_crash", "uncaught_exception"});
        return new LabeledMetricType<>(common, counterMetricType, set);
    }
}
