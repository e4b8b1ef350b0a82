/*
 * Chooses a leading or trailing cursor for a text offset, and reads the changes() count from
 * SQLite.
 */
package unnamed

fun TextLayoutState.getCursorOffset(offset: Int): TextCursor {
  val layout = layout
  val mapping = mapping

  // The cursor is leading when the offset shares a line with offset-1 or offset+1; empty text
  // always gives trailing.
  if (layout.input.text.isNotEmpty() && mapping.lineForOffset(offset).let {
      (offset != 0 && it == mapping.lineForOffset(offset - 1))
        || (offset != layout.input.text.length && it == mapping.lineForOffset(offset + 1))
    }) {
    return leadingOffset(offset)
  }

  return trailingOffset(offset)
}

fun DbConnection.countChanges(): Int = prepare("SELECT changes()").use { sqliteStatement ->
  sqliteStatement.step()
  sqliteStatement.getLong(0).toInt()
}
