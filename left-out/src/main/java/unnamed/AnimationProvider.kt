/*
 * Adapts a Boolean AnimationStateHolder to AnimationBinding, with the holder's label as the
 * animation type. createAnimation wraps the holder in a TransitionAnimation, and startAnimation
 * takes that animation back, asks the preview host for a layout pass and returns a clock that is
 * already initialized.
 */
package unnamed

import androidx.compose.animation.tooling.ComposeAnimation

public class AnimationProvider(public val animationState: AnimationStateHolder<Boolean>) : AnimationBinding {
    public val stateObject: AnimationStateHolder<*> = animationState

    public override val animationType: String
        get() {
            return this.animationState.label
        }

    init {
        animationState.currentState.value
        animationState.currentState.value
    }

    public override fun getState(): Any {
        return this.stateObject
    }

    public override fun createAnimation(): ComposeAnimation {
        return TransitionAnimation<Boolean>(this.animationState) as ComposeAnimation
    }

    public override fun startAnimation(animation: ComposeAnimation, view: PreviewHost): AnimationClock {
        // Throws ClassCastException when the animation is not a TransitionAnimation, so callers
        // pass only what createAnimation returned.
        val transitionAnimation: TransitionAnimation<Boolean> = animation as TransitionAnimation<Boolean>
        view.requestLayout()
        val clock: TransitionClock = TransitionClock(transitionAnimation)
        // The clock is initialized before it is returned, so callers receive one that is ready to
        // drive the animation.
        clock.initialize()
        return clock
    }
}
