/*
 * Passes each frame's animated Float, together with the progress value fixed at construction, to
 * the item view's d method.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.navigation.NavigationBarItemView;

public final class ItemAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final NavigationBarItemView itemView;
    /**
     * Stays the same across frames; only the first argument to d changes.
     */
    public final float progress;

    public ItemAnimationListener(NavigationBarItemView itemView, float progress) {
        this.itemView = itemView;
        this.progress = progress;
    }

    public final void onAnimationUpdate(ValueAnimator animation) {
        float animatedValue = ((Float) animation.getAnimatedValue()).floatValue();
        this.itemView.d(animatedValue, this.progress);
    }
}
