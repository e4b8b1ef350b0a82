// Stand-in for AndroidX core's BundleCompat, under the name the files use: reads a typed value from a Bundle.
package unnamed;

import android.os.Bundle;
import java.util.ArrayList;

public final class BundleAccessor {
    private BundleAccessor() {
    }

    /** The list of [type] stored under [key], or null. */
    public static <T> ArrayList<T> getParcelableList(Bundle bundle, Class<? extends T> type, String key) {
        return bundle.getParcelableArrayList(key, type);
    }
}
