/*
 * Derives screen and action-bar measurements from a Context. Both methods read the context's
 * current resources on every call, so they follow configuration changes. of must be used to set
 * the context first.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;

public final class ScreenSizeHelper
{
    public Context context;

    public static ScreenSizeHelper of(Context context)
    {
        ScreenSizeHelper helper = new ScreenSizeHelper();

        helper.context = context;

        return helper;
    }

    /**
     * Returns a class from 2 to 5, checking the larger thresholds first.
     */
    public final int getScreenSizeClass()
    {
        Configuration configuration = context.getResources()
                                             .getConfiguration();

        int screenWidthDp = configuration.screenWidthDp;
        int screenHeightDp = configuration.screenHeightDp;
        int smallestScreenWidthDp = configuration.smallestScreenWidthDp;
        // Any of these tests gives 5. For example, smallestScreenWidthDp 601 gives 5 whatever the
        // width is.
        if (smallestScreenWidthDp > 600 ||
                screenWidthDp > 600 ||
                screenWidthDp > 960 &&
                        screenHeightDp > 720 ||
                screenWidthDp > 720 &&
                        screenHeightDp > 960)
        {
            return 5;
        }
        // Width 550 reaches this check and gives 4. So does width 490 with height 700, through the
        // 480/640 rule.
        if (screenWidthDp >= 500 ||
                screenWidthDp > 640 &&
                        screenHeightDp > 480 ||
                screenWidthDp > 480 &&
                        screenHeightDp > 640)
        {
            return 4;
        }
        // For example, width 400 with height 800 gives 3, while width 320 gives 2.
        return (screenWidthDp >= 360) ? 3 : 2;
    }

    public final int getActionBarHeight()
    {
        Context context = this.context;
        // Reads the action bar style's height attribute, using 0 if it is not set.
        TypedArray a = context.obtainStyledAttributes(null, Styleables.ActionBar, Attrs.actionBarStyle, 0);
        int height = a.getLayoutDimension(Styleables.ActionBar_height, 0);
        Resources r = context.getResources();
        int maxHeight;
        // When tabs are not embedded, the height is capped by the stacked maximum height. For
        // example, a style height of 56 with a cap of 48 gives 48.
        if (!context.getResources().getBoolean(Bools.abc_action_bar_embed_tabs))
        {
            // Без встроенных вкладок высота ограничивается максимальной высотой панели
            maxHeight = r.getDimensionPixelSize(Dimens.abc_action_bar_stacked_max_height);

            maxHeight = Math.min(height, maxHeight);
        }
        else
        {
            maxHeight = height;
        }
        // The TypedArray is recycled after its values are read and before returning.
        a.recycle();

        return maxHeight;
    }
}
