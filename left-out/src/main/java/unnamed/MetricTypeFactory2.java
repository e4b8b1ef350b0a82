package unnamed;

import java.util.List;
import java.util.Set;

import mozilla.telemetry.glean.internal.CommonMetricData;
import mozilla.telemetry.glean.internal.LabeledMetricData;
import mozilla.telemetry.glean.internal.Lifetime;
import mozilla.telemetry.glean.private_.BooleanMetricType;
import mozilla.telemetry.glean.private_.CounterMetricType;
import mozilla.telemetry.glean.private_.EventMetricType;
import mozilla.telemetry.glean.private_.LabeledMetricType;
import kotlin.jvm.functions.Function0;

public final class MetricTypeFactory2 implements Function0 {
    public final byte kind;

    public MetricTypeFactory2(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                CommonMetricData commonMetricData = new CommonMetricData("tracking_protection", "has_analytics_blocked", Lists.of("metrics"), Lifetime.PING, false, null, false, 32, null);
                return new BooleanMetricType(commonMetricData);
            case 3: 
                CommonMetricData commonMetricData2 = new CommonMetricData("tab_count", "session_add_new_tab_tapped", Lists.of("events"), Lifetime.PING, false, null, true, 32, null);
                List list = Lists.of("opened_tabs");
                return new EventMetricType<>(commonMetricData2, list);
            case 2: 
                CommonMetricData commonMetricData3 = new CommonMetricData("onboarding", "get_started_button", Lists.of("events"), Lifetime.PING, false, null, true, 32, null);
                EmptyKeyList list2 = EmptyKeyList.INSTANCE;
                return new EventMetricType<>(commonMetricData3, list2);
            case 1: 
                CommonMetricData commonMetricData4 = new CommonMetricData("metrics", "start_reason_process_error", Lists.of("metrics"), Lifetime.PING, false, null, false, 32, null);
                return new BooleanMetricType(commonMetricData4);
            case 0: 
        }
        CommonMetricData commonMetricData5 = new CommonMetricData("crash_metrics", "crash_count", Lists.of("metrics"), Lifetime.PING, false, null, false, 96, null);
        LabeledMetricData.Common common = new LabeledMetricData.Common(commonMetricData5);
        CounterMetricType counterMetricType = CrashMetrics.crashCounter;
        Set set = ArraySets.toSet(new String[]{"bg_proc_native_code_crash", "caught_exception", "fatal_native_code_crash", "fg_proc_native_code_crash", "main_proc_native_code_crash", "nonfatal_native_code_crash", "uncaught_exception"});
        return new LabeledMetricType<>(common, counterMetricType, set);
    }
}
