// Stand-in for AndroidX appcompat: AppCompatResources.getDrawable, under the name the files use.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class Drawables {
    private Drawables() {
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
