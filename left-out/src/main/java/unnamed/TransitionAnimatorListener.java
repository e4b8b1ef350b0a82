/*
 * Animator listener that keeps two collections in step with an animator's life: on start it adds
 * the animator to the transition's field B, and on end it removes it from B and from the shared
 * running-animator map.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.transition.Transition;

public final class TransitionAnimatorListener extends AnimatorListenerAdapter {
    public final AnimatorMap runningAnimators;
    public final Transition transition;

    public TransitionAnimatorListener(Transition transition, AnimatorMap runningAnimators) {
        super();
        this.transition = transition;
        this.runningAnimators = runningAnimators;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // Android also calls onAnimationEnd after a cancel, so a cancelled animator is removed
        // from both here as well.
        this.runningAnimators.remove(animator);
        this.transition.B.remove(animator);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        this.transition.B.add(animator);
    }
}
