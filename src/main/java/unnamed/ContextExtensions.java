package unnamed;

import android.content.Context;
import android.content.Intent;

/** What the app asks of a {@link Context}. */
public final class ContextExtensions {
    private ContextExtensions() {
    }

    /** Offers the text to the apps that share text, under the title, leaving out this app's own activities. */
    public static void share(Context context, String text, String title) {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(ShareUtils.createExcludingChooser(context, share, title));
    }
}
