package unnamed

/** What saving the card of a save prompt does; [Initial]: it creates the card. */
sealed class CardSaveState {
    object Initial : CardSaveState()
}
