/*
 * Moves a tab indicator drawable between two tabs using different easing curves for its two edges,
 * so the edge on the side of travel leads and the indicator stretches partway through the move.
 * Left and right are interpolated between the two tabs' indicator bounds, and top and bottom keep
 * their current values.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import unnamed.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

public final class ElasticTabIndicatorInterpolator extends TabIndicatorInterpolator {
    @Override
    public final void updateIndicatorForOffset(TabLayout tabLayout, View view, View view2, float f, Drawable drawable) {
        float sin;
        float f2;
        RectF startBounds = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, view);
        RectF endBounds = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, view2);
        // When moving right, the left edge uses 1 - cos and the right edge uses sin. At f = 0.5
        // the angle is pi/4, which gives about 0.29 for the left edge and 0.71 for the right, so
        // the right edge leads. Moving left swaps the two curves.
        if (startBounds.left < endBounds.left) {
            double d = (f * 3.141592653589793d) / 2.0d;
            f2 = (float) (1.0d - Math.cos(d));
            sin = (float) Math.sin(d);
        } else {
            double d2 = (f * 3.141592653589793d) / 2.0d;
            float sin2 = (float) Math.sin(d2);
            sin = (float) (1.0d - Math.cos(d2));
            f2 = sin2;
        }
        drawable.setBounds(AnimationMath.lerp(f2, (int) startBounds.left, (int) endBounds.left), drawable.getBounds().top, AnimationMath.lerp(sin, (int) startBounds.right, (int) endBounds.right), drawable.getBounds().bottom);
    }
}
