/*
 * Maps Gecko result strings through a GeckoSession helper and classifies tag values by their
 * runtime type.
 */
package unnamed;

import org.json.JSONException;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;

public final class ValueTagMapper implements GeckoResult.OnValueMapper
{
    @Override
    public final Object onValue(final Object o) throws JSONException {
        return GeckoSession.a((String)o);
    }

    /**
     * Returns 2 for String, 1 for Boolean, 3 for Long and 4 for Double. Other types reach
     * Checks.fail, and 0 is returned if that call returns; a null argument throws
     * NullPointerException.
     */
    public static int resolveTagType(final Object o) {
        if (o instanceof String) {
            return 2;
        }
        if (o instanceof Boolean) {
            return 1;
        }
        if (o instanceof Long) {
            return 3;
        }
        if (o instanceof Double) {
            return 4;
        }
        Checks.fail("invalid tag type: " + o.getClass());
        return 0;
    }
}
