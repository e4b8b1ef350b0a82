/*
 * Static wrapper that starts a ContentInfo builder from clip data and a source value.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public final class ContentInfoBuilders {
    public static ContentInfo.Builder newContentInfoBuilder(ClipData data, int source) {
        return new ContentInfo.Builder(data, source);
    }
}
