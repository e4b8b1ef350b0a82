/*
 * Picks one of two single-argument functions by kind: kind 0 reads the searchDefault field from a
 * JSONObject, and any other kind tests whether a Character is a dash.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class SearchDefaultOrDashMapper implements Function1 {
    public final byte kind;
    public SearchDefaultOrDashMapper(byte id) {
        this.kind = id;
    }

    @Override
    public final Object invoke(Object obj) {
        if (kind != 0) {
            char charValue = ((Character) obj).charValue();
            return charValue == '-';
        }

        JSONObject it = (JSONObject) obj;
        it.getClass();
        return JsonFields.read(it, "searchDefault");
    }
}
