/*
 * Static helpers that return the content URI of the primary external Downloads collection and turn
 * off enforced status bar contrast on a window. Both calls need Android 10 (API 29) or later.
 */
package unnamed;

import android.net.Uri;
import android.provider.MediaStore;
import android.view.Window;

public final class MediaUtils {
    public static Uri downloadsUri() {
        return MediaStore.Downloads.getContentUri("external_primary");
    }

    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }
}
