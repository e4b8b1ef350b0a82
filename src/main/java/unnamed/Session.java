package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import java.net.URISyntaxException;
import kotlin.Lazy;
import kotlin.LazyKt;

/** Finds the app that opens a link in place of the browser. */
public final class Session {
    public final Lazy<RedirectLookup> redirects;

    /** second and third are left at their defaults (the bits of defaults): this build passes none. */
    public Session(Context context, Object second, Object third, int defaults) {
        redirects = LazyKt.lazy(() -> new RedirectLookup(context));
    }

    /** Looks up where a link leads outside the browser. */
    public static final class RedirectLookup {
        private final Context context;

        RedirectLookup(Context context) {
            this.context = context;
        }

        /**
         * The intent of an app other than this one that opens the URL, and, for an "intent:" URL,
         * the web address that it names for where no app does.
         */
        public Resource resolve(String url) {
            Intent intent;
            String fallback = null;
            if (url.startsWith("intent:")) {
                try {
                    intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                } catch (URISyntaxException e) {
                    return new Resource(null, null);
                }
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                fallback = intent.getStringExtra("browser_fallback_url");
            } else {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            }
            for (ResolveInfo app : context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
                if (!app.activityInfo.packageName.equals(context.getPackageName())) {
                    return new Resource(intent.setPackage(app.activityInfo.packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), fallback);
                }
            }
            return new Resource(null, fallback);
        }
    }
}
