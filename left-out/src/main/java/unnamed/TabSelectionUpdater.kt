/*
 * Reducer that toggles one entry in the content's entry list and returns a copied store state
 * carrying the updated content. The membership check picks which of two otherwise identical
 * copyWith calls runs.
 */
package unnamed

/**
 * Adds the action's entry to the content entries when they don't contain it yet, and removes it
 * when they do.
 */
class TabSelectionUpdater(val owner: ContentAction) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val state = value as StoreState
        var content = state.content()
        val entries = content.entries
        // Throws ClassCastException if the owner is a ContentAction other than ToggleEntry.
        val entry = (owner as ContentAction.ToggleEntry).entry
        // For entries [a, b], toggling c builds the list with withElement(c, [a, b]), while
        // toggling b builds it with without([a, b], b).
        val present = EntryLists.contains(entries, entry)
        val currentEntries = content.entries

        if (!present) {
            content = ContentState.copyWith(
                content, null, null, 0, false, null, null, null, null, null, null, null, null, false, 0, false, false,
                null, false, null, null, CollectionOps.withElement(entry, currentEntries), null, false, null, false,
                null, false, null, false, null, false, false, -16777217, 31
            )
        } else {
            content = ContentState.copyWith(
                content, null, null, 0, false, null, null, null, null, null, null, null, null, false, 0, false, false,
                null, false, null, null, EntryLists.without(currentEntries, entry), null, false, null, false,
                null, false, null, false, null, false, false, -16777217, 31
            )
        }

        return StoreState.copyWith(state, content, null, null, null, null, 253)
    }
}
