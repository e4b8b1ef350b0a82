package unnamed;

import android.content.Intent;

/** Where a link leads outside the browser: the app's intent (content), or the web address to load where no app opens it. */
public final class Resource {
    public final Intent content;
    public final String fallback;

    public Resource(Intent content, String fallback) {
        this.content = content;
        this.fallback = fallback;
    }
}
