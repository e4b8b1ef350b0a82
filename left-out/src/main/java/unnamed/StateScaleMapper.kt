/*
 * Maps a transition phase to a scale: 1.0 while entering or visible, thirdSource.targetScale while
 * exiting.
 */
package unnamed

class StateScaleMapper(
    val firstSource: EnterSpec,
    val secondSource: ExitSpec,
    val thirdSource: ScaleSpec
) : FunctionBase(1), Function1<Any, Any?> {

    override fun invoke(phase: Any): Any? {
        // The cast throws ClassCastException for any value that is not a TransitionPhase.
        return when (phase as TransitionPhase) {
            TransitionPhase.Entering -> {
                firstSource.details()
                1.0f
            }
            TransitionPhase.Visible -> 1.0f
            TransitionPhase.Exiting -> {
                secondSource.details()
                thirdSource.targetScale
            }
        }
    }
}
