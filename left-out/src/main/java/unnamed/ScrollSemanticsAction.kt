package unnamed

/**
 * Scrolls this node's scrolling logic by the offset ([offsetX], [offsetY]) for a semantics
 * scroll action. Both values are packed into one Long, x in the high 32 bits.
 */
suspend fun BaseScrollableNode.scrollSemanticsAction(
    offsetX: Float,
    offsetY: Float
) {
    // Masking y to 32 bits keeps a negative y's sign extension from overwriting x in the high
    // word. For example, y = -1f fills only the low 32 bits.
    scrollByOffset(
        (this as ScrollableNodeImpl).scrollingLogic,
        (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xffffffffL)
    )
}
