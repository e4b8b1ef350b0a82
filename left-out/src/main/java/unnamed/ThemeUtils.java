/*
 * Theme helpers for widgets: checking that an AppCompat theme is in use, and resolving a color
 * attribute as a plain color, a ColorStateList or a disabled-state color. resolveDisabledColor
 * prefers a stateful ColorStateList. Otherwise it scales the plain color's alpha by the theme's
 * disabledAlpha. The two resolve methods pass their attribute through the shared one-element
 * buffer, and each thread keeps its own TypedValue.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

public final class ThemeUtils {
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    /**
     * A negated attribute id matches states where that attribute is off, so this set stands for
     * "not enabled".
     */
    public static final int[] DISABLED_STATE_SET = { -android.R.attr.state_enabled };
    public static final int[] FOCUSED_STATE_SET = { android.R.attr.state_focused };
    public static final int[] PRESSED_STATE_SET = { android.R.attr.state_pressed };
    public static final int[] CHECKED_STATE_SET = { android.R.attr.state_checked };
    public static final int[] EMPTY_STATE_SET = {};

    /**
     * Both resolve methods overwrite entry 0 with the requested attribute before calling
     * TintAttrs.obtain.
     */
    public static final int[] singleStateBuffer = new int[1];

    public static void checkAppCompatTheme(View view, Context context) {
        // A theme without a windowActionBar value counts as not AppCompat; the check only logs an
        // error and never throws.
        TypedArray ta = context.obtainStyledAttributes(R.styleable.AppCompatTheme);
        try {
            if (!ta.hasValue(R.styleable.AppCompatTheme_windowActionBar)) {
                final String errorMsg = "View " + view.getClass() + " is an AppCompat widget that"
                        + " can only be used with a Theme.AppCompat theme (or descendant).";
                Log.e("ThemeUtils", errorMsg);
            }
        } finally {
            // Recycling in finally returns the TypedArray even if hasValue throws.
            ta.recycle();
        }
    }

    public static int resolveDisabledColor(Context ctx, int colorResId) {
        ColorStateList csl = resolveColorStateList(ctx, colorResId);
        // A null or non-stateful list goes to the manual path below.
        if (csl != null && csl.isStateful()) {
            // If we have a stateful ColorStateList for the attribute,
            // we return its color for the disabled state
            return csl.getColorForState(DISABLED_STATE_SET, csl.getDefaultColor());
        } else {
            // Else we manually resolve the color, applying the theme's disabled alpha
            TypedValue tv = typedValueCache.get();
            // The TypedValue is created on a thread's first use and then reused by that thread.
            if (tv == null) {
                tv = new TypedValue();
                typedValueCache.set(tv);
            }

            // With resolveRefs true, references are followed to the final value, which getFloat
            // then reads.
            ctx.getTheme().resolveAttribute(android.R.attr.disabledAlpha, tv, true);
            final float disabledAlpha = tv.getFloat();

            final int baseColor = resolveThemeColor(ctx, colorResId);
            // For example, a base alpha of 255 and a disabledAlpha of 0.5 give round(127.5) = 128
            // as the new alpha.
            return ColorMath.withAlpha(baseColor, Math.round(Color.alpha(baseColor) * disabledAlpha));
        }
    }

    public static int resolveThemeColor(Context context, int colorResId) {
        // The attribute sits at index 0, so getColor(0, 0) reads it and falls back to 0 when it
        // has no value.
        singleStateBuffer[0] = colorResId;
        final TintAttrs attrs = TintAttrs.obtain(context, null, singleStateBuffer);
        try {
            return attrs.typedArray.getColor(0, 0);
        } finally {
            attrs.recycle();
        }
    }

    public static ColorStateList resolveColorStateList(Context context, int colorResId) {
        singleStateBuffer[0] = colorResId;
        final TintAttrs tintAttrs = TintAttrs.obtain(context, null, singleStateBuffer);
        try {
            // The result may be null, which resolveDisabledColor handles by taking the manual
            // path.
            return tintAttrs.getColorStateList(0);
        } finally {
            tintAttrs.recycle();
        }
    }
}
