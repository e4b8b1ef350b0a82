// Stand-in for Compose (ui): the view that hosts a composition, with only what the files call.
package androidx.compose.ui.platform;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public class AndroidComposeView extends View {
    /** The class that the view's lookups load; none here. */
    public static Class<?> T0;

    public AndroidComposeView(Context context) {
        super(context);
    }

    public Configuration getConfiguration() {
        return getResources().getConfiguration();
    }
}
