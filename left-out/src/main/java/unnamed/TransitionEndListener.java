/*
 * Animator listener that, when an animation ends, calls n on its transition and then removes
 * itself, so later runs of the same animator do not trigger it again.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.transition.Transition;

public final class TransitionEndListener extends AnimatorListenerAdapter {
    public final Transition transition;

    public TransitionEndListener(Transition transition) {
        super();
        this.transition = transition;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.transition.n();
        animator.removeListener(this);
    }
}
