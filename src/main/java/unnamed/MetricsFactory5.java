/*
 * Byte-mode supplier that builds one object per mode. Mode 1 gives an onboarding FeatureHolder, 2
 * a zero IntPair, 3 a StateHolder seeded with EmptyValue, and 4 the nimbus_events disqualification
 * event. Any other value above 4, or any negative value, gives the set_default_browser
 * from_app_settings event. Each invoke returns a new instance.
 */
package unnamed;

import mozilla.telemetry.glean.internal.CommonMetricData;
import mozilla.telemetry.glean.internal.Lifetime;
import mozilla.telemetry.glean.private_.EventMetricType;

import org.mozilla.experiments.nimbus.internal.FeatureHolder;
import org.mozilla.focus.nimbus.FocusNimbus;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class MetricsFactory5 implements Function0 {
    public final byte mode;

    public MetricsFactory5(byte by) {
        this.mode = by;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Mode 0 never returns normally: it reports LocalAutofillTree as missing, and
                // throw null then raises a NullPointerException if that report has not already
                // thrown.
                String localName = "LocalAutofillTree";
                PutExtrasKt.reportMissingValue(localName);
                throw null;
            case 1:
                // FocusNimbus.getSdk is passed together with a fresh FeatureInitializer built with
                // mode 1.
                return new FeatureHolder<>(FocusNimbus.getSdk, "onboarding", new FeatureInitializer((byte) 1));
            case 2:
                return new IntPair(0, 0);
            case 3:
                Object emptyValue = EmptyValue.INSTANCE;
                return new StateHolder<>(emptyValue);
            case 4:
                // Both event metrics use the events ping and ping lifetime but declare different
                // extra keys: branch and experiment here, is_default below.
                return new EventMetricType<>(
                        new CommonMetricData(
                                "nimbus_events",
                                "disqualification",
                                CollectionsKt.listOf("events"),
                                Lifetime.PING,
                                false,
                                null,
                                true,
                                32,
                                null
                        ),
                        ArraysKt.asList(new String[]{"branch", "experiment"})
                );
            default:
                return new EventMetricType<>(
                        new CommonMetricData(
                                "set_default_browser",
                                "from_app_settings",
                                CollectionsKt.listOf("events"),
                                Lifetime.PING,
                                false,
                                null,
                                true,
                                32,
                                null
                        ),
                        CollectionsKt.listOf("is_default")
                );
        }
    }
}
