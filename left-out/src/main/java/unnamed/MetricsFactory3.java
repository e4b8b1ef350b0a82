/*
 * Supplier whose result depends on the kind byte fixed at construction. It can return a random
 * number, counter and event metric definitions, a survey value, a localized terms-of-service page
 * address, null, or a new placeholder model. Each call evaluates its case again, so the metric
 * cases yield a fresh definition every time.
 */
package unnamed;

import java.util.Locale;

import mozilla.components.service.nimbus.GleanMetrics.Microsurvey;
import mozilla.telemetry.glean.internal.CommonMetricData;
import mozilla.telemetry.glean.internal.Lifetime;
import mozilla.telemetry.glean.private_.CounterMetricType;
import mozilla.telemetry.glean.private_.EventMetricType;

import org.mozilla.focus.locale.Locales;
import org.mozilla.focus.utils.SupportUtils;
import kotlin.jvm.functions.Function0;

public final class MetricsFactory3 implements Function0 {
    public final byte kind;

    public MetricsFactory3(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    RandomSource.Companion.getClass();
                    // nextInt(2147418112) gives 0 to 2147418111, and adding 65536 shifts that to
                    // 65536 through 2147483647, the largest int. The sum therefore never overflows
                    // and never falls below 65536.
                    return RandomSource.defaultSource.random().nextInt(2147418112) + 65536;
                }
            case 1:
                // Counter in the autocomplete category, sent in the metrics ping with ping
                // lifetime.
                return new CounterMetricType(new CommonMetricData("autocomplete", "list_order_changed",
                        ListUtil.listOf("metrics"), Lifetime.PING, false, null, false, 32, null));
            case 2:
                // Event in the crash_reporter category named close_report, carrying a single extra
                // key, submit_report.
                return new EventMetricType<>(new CommonMetricData("crash_reporter", "close_report",
                        ListUtil.listOf("events"), Lifetime.PING, false, null, true, 32, null),
                        ListUtil.listOf("submit_report"));
            case 3:
                return Microsurvey.a();
            case 4:
                {
                    // The page path is appended after the default locale's language tag, so the
                    // address follows the current locale on every call.
                    Locale locale = Locale.getDefault();
                    locale.getClass();
                    String path = SupportUtils.MozillaPage.TERMS_OF_SERVICE.getPath$app();
                    return "https://www.mozilla.org/" + Locales.getLanguageTag(locale) + "/" + path;
                }
            case 5:
                return null;
            case 6:
                return new PlaceholderModel();
            case 7:
                // Event in tab_count for tapping a session list item, carrying one extra key,
                // opened_tabs.
                return new EventMetricType<>(new CommonMetricData("tab_count", "session_list_item_tapped",
                        ListUtil.listOf("events"), Lifetime.PING, false, null, true, 32, null),
                        ListUtil.listOf("opened_tabs"));
            // Every kind not matched above, including negative bytes, lands here.
            default:
                return new CounterMetricType(new CommonMetricData("tracking_protection", "toolbar_shield_clicked",
                        ListUtil.listOf("metrics"), Lifetime.PING, false, null, false, 32, null));
        }
    }
}
