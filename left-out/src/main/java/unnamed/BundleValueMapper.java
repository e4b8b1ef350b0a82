/*
 * Maps a GeckoBundle result to another value inside a GeckoResult chain, choosing the converter by
 * the variant byte. Static helpers alongside it build hash values and strings, write log lines and
 * wrap throwables.
 */
package unnamed;

import org.mozilla.gecko.util.GeckoBundle;
import org.mozilla.geckoview.GeckoPreferenceController;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.StorageController;

public final class BundleValueMapper implements GeckoResult.OnValueMapper {
    public final byte variant;

    public BundleValueMapper(byte b) {
        this.variant = b;
    }

    /**
     * Adds offset to the source's hash before multiplying, with int arithmetic that wraps on
     * overflow; for example, hash 3, offset 1 and multiplier 31 give 124.
     */
    public static int mixHash(HashSource source, int offset, int multiplier) {
        return (source.hashCode() + offset) * multiplier;
    }

    public static StringBuilder appendPair(String prefix, float first, String separator, float second, String suffix) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix);
    }

    public static void logJoined(String prefix, String value, String tag) {
        LogSink.write(tag, new StringBuilder(prefix).append(value).toString());
    }

    /**
     * Always throws, carrying the given throwable as the cause of an unchecked RuntimeException.
     */
    public static void rethrow(Throwable e) {
        throw new RuntimeException(e);
    }

    @Override // org.mozilla.geckoview.GeckoResult.OnValueMapper
    public final Object onValue_2(Object obj) throws Exception {
        // Only variant 2 uses the preference converter; every other byte value falls through to
        // StorageController.
        switch (this.variant) {
            case 2:
                return GeckoPreferenceController.a((GeckoBundle) obj);
            default:
                return StorageController.c((GeckoBundle) obj);
        }
    }
}
