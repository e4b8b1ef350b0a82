package unnamed

/**
 * Handles the second up event of a tap gesture.
 */
suspend fun tapSecondUp(state: TapState) {
    // The second up event finishes the tap by completing the state.
    state.complete()
}
