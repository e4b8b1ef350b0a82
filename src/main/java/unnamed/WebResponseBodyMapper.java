/*
 * Maps a GeckoResult's InputStream to a WebResponse for the session's url, using an empty string
 * when the url is null. A null stream maps to null.
 */
package unnamed;

import java.io.InputStream;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.WebResponse;

public final class WebResponseBodyMapper implements GeckoResult.OnValueMapper {
    public final GeckoEngineSession source;

    public WebResponseBodyMapper(GeckoEngineSession source) {
        this.source = source;
    }

    @Override
    public final Object onValue(Object value) {
        InputStream stream = (InputStream) value;
        if (stream != null) {
            String url;
            return new WebResponse.Builder((url = source.url) == null ? "" : url).body(stream).build();
        }
        return null;
    }
}
