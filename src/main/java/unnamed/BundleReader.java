package unnamed;

import android.os.Bundle;

/** Reads a parcelable of a given class from a bundle. */
public final class BundleReader {
    private BundleReader() {
    }

    /** The value under the key, or null when there is none. */
    public static <T> T getParcelable(Bundle bundle, Class<T> type, String key) {
        return bundle.getParcelable(key, type);
    }
}
