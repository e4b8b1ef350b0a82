/*
 * Builds a value chosen by the kind byte. Kind 0 gives a counter named browser total_uri_count
 * with ping lifetime, sent in the baseline and metrics pings. Kind 1 gives a GleanInternalMetrics
 * value, kind 2 gives null, and any other kind gives a compiled pattern.
 */
package unnamed;

import java.util.regex.Pattern;

import mozilla.telemetry.glean.GleanMetrics.GleanInternalMetrics;
import mozilla.telemetry.glean.internal.CommonMetricData;
import mozilla.telemetry.glean.internal.Lifetime;
import mozilla.telemetry.glean.private_.CounterMetricType;
import kotlin.jvm.functions.Function0;

public final class LazyMetricFactory implements Function0 {
    public final byte kind;

    public LazyMetricFactory(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return new CounterMetricType(new CommonMetricData("browser", "total_uri_count", Lists.listOf(new String[] { "baseline", "metrics" }), Lifetime.PING, false, null, false, 32, null));
            }
            case 1: {
                return GleanInternalMetrics.d();
            }
            case 2: {
                return null;
            }
            default: {
                // Flag 256 is Pattern.UNICODE_CHARACTER_CLASS, so \w and \S follow Unicode rules;
                // the pattern needs '://', ':' or '.' between two word runs.
                return Pattern.compile("(\\w+-+)*[\\w\\[]+(://[/]*|:|\\.)(\\w+-+)*[\\w\\[:]+([\\S&&[^\\w-]]\\S*)?", 256);
            }
        }
    }
}
