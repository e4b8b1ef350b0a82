/*
 * Zero-argument factory whose kind byte selects which value to produce. Kinds 1, 6 and the default
 * path create a new object on every call, while the other kinds return constants or values
 * obtained from elsewhere.
 */
package unnamed;

import android.os.HandlerThread;

import mozilla.telemetry.glean.GleanMetrics.GleanInternalMetrics;

import org.mozilla.focus.telemetry.startuptelemetry.AppStartReasonProvider;
import kotlin.jvm.functions.Function0;

public final class LazyValueFactory implements Function0 {
    public final byte kind;

    public LazyValueFactory(byte b) {
        this.kind = b;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The result is autoboxed to Boolean.FALSE.
                return false;

            case 1:
                return new AppStartReasonProvider();

            case 2:
                return null;

            case 3:
                return GleanInternalMetrics.m();

            case 4:
                return DefaultHolder.VALUE;

            case 5:
                return null;

            case 6:
                return new PaletteSet(PaletteDefaults.first, PaletteDefaults.second, PaletteDefaults.third, PaletteDefaults.fourth, PaletteDefaults.fifth);

            // Any kind outside 0 to 6, including negative bytes, creates a new HandlerThread that
            // is not started here.
            default:
                return new HandlerThread("BackgroundThread");
        }
    }
}
