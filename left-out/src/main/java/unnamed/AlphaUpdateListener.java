/*
 * Copies each animation frame's value to the host's fadeView as its alpha, so a ValueAnimator
 * drives the view's fade.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FadeController host;

    public AlphaUpdateListener(FadeController host) {
        this.host = host;
    }

    public final void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Float values, or this cast fails.
        float animatedValue = ((Float) animator.getAnimatedValue()).floatValue();
        this.host.fadeView.setAlpha(animatedValue);
    }
}
