/*
 * Static helpers for building strings and throwing exceptions. concatenate(5, "a", "b") gives
 * "a5b". As a GeckoResult value mapper, each value is cast to String and passed to GeckoSession.d,
 * and a JSONException from it propagates.
 */
package unnamed;

import java.util.NoSuchElementException;

import org.json.JSONException;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;

public final class Strings implements GeckoResult.OnValueMapper {

    public static String concatenate(final int value, final String start, final String end) {
        return new StringBuilder(start).append(value).append(end).toString();
    }

    public static void throwNoSuchElement(final String message) {
        throw new NoSuchElementException(message);
    }

    public static void throwIllegalState(final String prefix, final Object value) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    @Override
    public final Object onValue_2(Object obj) throws JSONException {
        return GeckoSession.d((String) obj);
    }
}
