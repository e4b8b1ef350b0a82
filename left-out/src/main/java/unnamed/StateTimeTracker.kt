/*
 * Snapshots a transition's current and target states at construction so applyStates can later set
 * them back on that transition.
 */
package unnamed

class StateTimeTracker<T>(private val source: AnimationSource<T>) : ClockedAnimation<AnimationSource<T>, StatePair<T>> {
    /**
     * Read once here, so later changes to the transition do not alter what applyStates restores.
     */
    private val snapshot : StatePair<T> = StatePair(source.transition().stateHolder.current(), source.transition().targetState.value)

    // Rounds the duration in nanoseconds up to whole milliseconds
    override fun maxDurationMillis(): Long =
        (source.transition().durationNanos.value.toLong() + 999_999L) / 1_000_000L

    override fun applyStates() {
        source.transition().setStates(snapshot.initial, snapshot.target)
    }
}
