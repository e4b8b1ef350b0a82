package unnamed;

import android.util.Log;

/** Collects the facts that components tell of; the app keeps no record of them, so each is logged. */
public final class FactCollector {
    private FactCollector() {
    }

    public static void collect(FactEvent fact) {
        Log.d("Facts", fact.toString());
    }
}
