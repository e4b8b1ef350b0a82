package unnamed;

import androidx.fragment.app.Fragment;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Asks the user for permissions on behalf of a feature, named by a key, and hands the answer (each
 * permission with whether it was granted) to the feature's callback.
 */
public final class FeaturePermissions {
    private static final Map<Integer, Function1<Map<String, Boolean>, ?>> PENDING = new HashMap<>();

    private FeaturePermissions() {
    }

    public static void requestPermissions(Fragment fragment, String key, String[] permissions,
            Function1<Map<String, Boolean>, ?> onResult) {
        int requestCode = requestCode(key);
        PENDING.put(requestCode, onResult);
        fragment.getActivity().requestPermissions(permissions, requestCode);
    }

    /** The activity's permission result: passed to the callback that asked for it. */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Function1<Map<String, Boolean>, ?> onResult = PENDING.remove(requestCode);
        if (onResult == null) {
            return;
        }
        Map<String, Boolean> results = new LinkedHashMap<>();
        for (int i = 0; i < permissions.length; i++) {
            results.put(permissions[i], i < grantResults.length && grantResults[i] == 0);
        }
        onResult.invoke(results);
    }

    private static int requestCode(String key) {
        return key.hashCode() & 0xffff;
    }
}
