/*
 * Animator listener that asks an animated drawable to redraw on each frame, but only while its
 * controller is active, in a nonzero mode, and the drawable is visible.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DrawableInvalidator implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedDrawable drawable;
    public final AnimatorState controller;

    public DrawableInvalidator(AnimatedDrawable drawable, AnimatorState controller) {
        this.drawable = drawable;
        this.controller = controller;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        AnimatorState controller = this.controller;

        // A zero mode or an inactive controller skips the invalidation, so frames still tick but
        // nothing is redrawn.
        if (controller.isActive(true) && controller.mode != 0) {
            AnimatedDrawable drawable = this.drawable;

            // Invisible drawables are not invalidated, which avoids redraws no one can see.
            if (drawable.isVisible()) {
                drawable.invalidateSelf();
            }
        }
    }
}
