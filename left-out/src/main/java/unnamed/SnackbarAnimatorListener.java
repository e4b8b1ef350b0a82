/*
 * Drives one bar's show animation. When the animation starts, the content is animated in. When it
 * ends, the bar's onViewShown is called.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarAnimatorListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar snackbar;

    public SnackbarAnimatorListener(BaseTransientBottomBar baseTransientBottomBar) {
        this.snackbar = baseTransientBottomBar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.snackbar.onViewShown();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        BaseTransientBottomBar baseTransientBottomBar = this.snackbar;
        // The content starts after the slide duration minus the fade-in duration and lasts for the
        // fade-in, so both animations end together. For example, slide 250 and fade 150 give a
        // delay of 100 and a length of 150.
        baseTransientBottomBar.contentViewCallback.animateContentIn(baseTransientBottomBar.animationSlideDuration - baseTransientBottomBar.animationFadeInDuration, baseTransientBottomBar.animationFadeInDuration);
    }
}
