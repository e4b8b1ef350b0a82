// Stand-in for the browser engine (GeckoView): a response that the engine hands to the app, such as
// a file the page links to that is no page (a download), with its headers and body.
package org.mozilla.geckoview;

import java.io.InputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class WebResponse {
    public final String uri;
    public final Map<String, String> headers;
    public final InputStream body;

    protected WebResponse(Builder builder) {
        uri = builder.uri;
        headers = Collections.unmodifiableMap(new LinkedHashMap<>(builder.headers));
        body = builder.body;
    }

    public static class Builder {
        private final String uri;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private InputStream body;

        public Builder(String uri) {
            this.uri = uri;
        }

        public Builder addHeader(String key, String value) {
            headers.put(key, value);
            return this;
        }

        public Builder body(InputStream stream) {
            body = stream;
            return this;
        }

        public WebResponse build() {
            return new WebResponse(this);
        }
    }
}
