// Stand-in for the browser engine (GeckoView): installs the built-in extensions that the app's
// assets hold (a folder with a manifest.json) and keeps them.
package org.mozilla.geckoview;

import android.content.Context;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;
import org.json.JSONObject;

public class WebExtensionController {
    private static final String ASSETS = "resource://android/assets/";
    private final Context context;
    private final Map<String, WebExtension> installed = new LinkedHashMap<>();

    WebExtensionController(Context context) {
        this.context = context;
    }

    /** The extension at the assets URI, installed once; fails where there is no manifest there. */
    public GeckoResult<WebExtension> ensureBuiltIn(String uri, String id) {
        GeckoResult<WebExtension> result = new GeckoResult<>();
        WebExtension extension = installed.get(id);
        if (extension == null) {
            try (InputStream in = context.getAssets().open(uri.substring(ASSETS.length()) + "manifest.json")) {
                JSONObject action = new JSONObject(new Scanner(in).useDelimiter("\\A").next()).optJSONObject("browser_action");
                extension = new WebExtension(id, action == null ? null : new WebExtension.Action(action.optString("default_title")));
            } catch (Exception e) {
                result.completeExceptionally(e);
                return result;
            }
            installed.put(id, extension);
        }
        result.complete(extension);
        return result;
    }
}
