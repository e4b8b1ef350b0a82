/*
 * Forwards the Boolean delivered by a GeckoView result to the stored single-argument callback.
 * When no value arrives it logs through the host and passes false instead. Either way it returns a
 * new, empty GeckoResult.
 */
package unnamed;

import org.mozilla.geckoview.GeckoResult;

public final class BackKeyResultListener implements GeckoResult.OnValueListener {
    public final PdfSaveController host;
    public final SingleArgCallback callback;

    public BackKeyResultListener(PdfSaveController host, SingleArgCallback callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final GeckoResult onValue(Object value) {
        Boolean result = (Boolean) value;
        SingleArgCallback callback = this.callback;
        // A null value becomes false, so the callback always receives a non-null Boolean.
        if (result == null) {
            host.logger.log("Did not receive a back key pressed.", null);
            callback.invoke(Boolean.FALSE);
            return new GeckoResult<>();
        }
        callback.invoke(result);
        return new GeckoResult<>();
    }
}
