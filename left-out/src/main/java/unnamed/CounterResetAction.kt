/*
 * Resets the animation source's timeline by setting its play time back to zero.
 */
package unnamed

internal class CounterResetAction(
    val source: AnimationSource,
    owner: ClockCallback,
) : AnimationClock<AnimationSource, ClockState<Any>> {
    override fun duration(): Long = throw NullPointerException()

    override fun reset() {
        source.timeline.playTimeState.value = 0L
    }
}
