/*
 * Lazy factory whose kind picks what invoke returns. Kinds 0 and 3 build Glean counter and event
 * metric definitions, and kinds 1, 2 and 4 return internal metrics, a ConfigMetrics and a fresh
 * SchedulerState. Every other kind compiles a regular expression for URL-like text. invoke keeps
 * no cache of its own, so callers hold on to the result themselves.
 */
package unnamed;

import java.util.regex.Pattern;

import mozilla.telemetry.glean.GleanMetrics.GleanInternalMetrics;
import mozilla.telemetry.glean.internal.CommonMetricData;
import mozilla.telemetry.glean.internal.Lifetime;
import mozilla.telemetry.glean.private_.CounterMetricType;
import mozilla.telemetry.glean.private_.EventMetricType;
import kotlin.jvm.functions.Function0;

public final class MetricsSupplier implements Function0 {
    public final byte kind;

    public MetricsSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Counter "browser.report_site_issue_counter", sent in the "metrics" ping with
                // ping lifetime.
                return new CounterMetricType(new CommonMetricData("browser", "report_site_issue_counter",
                        Lists.of("metrics"), Lifetime.PING, false, null, false, 32, null));
            case 1:
                return GleanInternalMetrics.a();
            case 2:
                return new ConfigMetrics();
            case 3:
                // Event "recent_apps.app_removed_from_list", sent in the "events" ping and
                // declared with an empty list of extra keys.
                return new EventMetricType<>(new CommonMetricData("recent_apps", "app_removed_from_list",
                        Lists.of("events"), Lifetime.PING, false, null, true, 32, null), EmptyKeyList.INSTANCE);
            case 4:
                return new SchedulerState(0);
            default:
                // Matches optional hyphenated word prefixes, then a host-like run, then "://", ":"
                // or ".", then another run, then an optional tail that begins with a non-word,
                // non-hyphen character; for "example.com/path" the "." splits the runs and "/path"
                // is the tail.
                return Pattern.compile("(\\w+-+)*[\\w\\[]+(://[/]*|:|\\.)(\\w+-+)*[\\w\\[:]+([\\S&&[^\\w-]]\\S*)?", 0);
        }
    }
}
