package unnamed

/**
 * A [TextSegmentIterator] that moves through the text of [node] by pages: runs of lines,
 * taken from [layoutResult], that fit within the height of the node's bounds.
 **/
class TextLayoutWordIterator : TextSegmentIterator() {

    lateinit var layoutResult: LayoutResult

    lateinit var node: AccessibilityNode

    companion object {
        @JvmField
        var instance: TextLayoutWordIterator? = null

        @JvmField
        val ltr = TextDirection.Ltr

        @JvmField
        val rtl = TextDirection.Rtl
    }

    /**
     * Returns the start of [lineNumber] when its paragraph direction differs from [direction],
     * else the last offset of that line.
     */
    fun findLineBoundary(lineNumber: Int, direction: TextDirection): Int {
        // Direction is taken at the line's first offset, so the whole line follows its paragraph.
        val p = layoutResult.paragraphDirection(layoutResult.lineStart(lineNumber))
        return if (direction != p) {
            layoutResult.lineStart(lineNumber)
        } else {
            // Subtracting 1 from the line end gives the offset of the line's last character.
            layoutResult.paragraphs.lineEnd(lineNumber, false) - 1
        }
    }

    override fun following(offset: Int): IntArray? {
        // Nothing follows the end of the text, so null ends the forward traversal.
        if (text.isEmpty() || offset >= text.length) {
            return null
        }

        var scroll = 0
        val absoluteBounds: LayoutRect
        try {
            absoluteBounds = node.bounds()
            // scroll is the node's height, rounded. For example, top 100 and bottom 580.4 give
            // 480.
            scroll = Math.round(absoluteBounds.bottom - absoluteBounds.top)
        } catch (t: IllegalStateException) {
            // Node unavailable, fail gracefully.
            return null
        }

        // offsetActual accounts for heights/scroll for the actual text offset
        val offsetActual = if (offset >= 0) offset else 0
        val currentLine = layoutResult.paragraphs.lineForOffset(offsetActual)

        // Visible bottom edge: bottom of the current line plus the node height.
        val lineVerticalBottomAdjusted = layoutResult.paragraphs.lineBottom(currentLine) + scroll
        // If the edge reaches past the last line's bottom, lastVisibleLine becomes lineCount, so
        // the page runs to the end.
        val lastVisibleLine = if (lineVerticalBottomAdjusted < layoutResult.paragraphs.lineBottom(
                layoutResult.paragraphs.lineCount - 1
            )
        ) {
            layoutResult.paragraphs.lineForVerticalPosition(lineVerticalBottomAdjusted)
        } else {
            layoutResult.paragraphs.lineCount
        }

        // The +1 turns the boundary offset into the exclusive end of the range.
        val lineBoundary = findLineBoundary(lastVisibleLine - 1, ltr) + 1
        return getRange(offsetActual, lineBoundary)
    }

    override fun preceding(offset: Int): IntArray? {
        if (text.isEmpty() || offset <= 0) {
            return null
        }
        var scroll = 0
        val absoluteBounds: LayoutRect
        try {
            absoluteBounds = node.bounds()
            scroll = Math.round(absoluteBounds.bottom - absoluteBounds.top)
        } catch (t: IllegalStateException) {
            // Node unavailable, fail gracefully.
            return null
        }

        // offsetActual accounts for heights/scroll for the actual text offset
        val offsetActual = if (offset < text.length) offset else text.length
        val currentLine = layoutResult.paragraphs.lineForOffset(offsetActual)

        // Visible top edge: bottom of the current line minus the node height.
        val lineVerticalBottomAdjusted = layoutResult.paragraphs.lineBottom(currentLine) - scroll
        val firstVisibleLine = if (lineVerticalBottomAdjusted > 0) {
            layoutResult.paragraphs.lineForVerticalPosition(lineVerticalBottomAdjusted)
        } else {
            0
        }
        // When starting from the text end with earlier lines in range, the page starts one line
        // lower.
        val lineBoundaryIndex =
            if ((offsetActual == text.length) && (firstVisibleLine < currentLine)) {
                firstVisibleLine + 1
            } else {
                firstVisibleLine
            }
        // Passing rtl makes a left-to-right line return its start offset as the page start.
        val lineboundary = findLineBoundary(lineBoundaryIndex, rtl)
        return getRange(lineboundary, offsetActual)
    }
}
