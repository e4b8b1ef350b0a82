/*
 * Function0 that reports whether the host's source currently holds a value above zero; zero or
 * negative values give false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ZoomNotZero implements Function0 {
    public final ComparableHolder host;

    public ZoomNotZero(ComparableHolder zoomHost) {
        this.host = zoomHost;
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(this.host.source.current() > 0.0f);
    }
}
