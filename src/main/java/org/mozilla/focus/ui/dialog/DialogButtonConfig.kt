package org.mozilla.focus.ui.dialog

/** A button of a dialog: its [text], what it does, and whether it is [enabled] and [visible]. */
class DialogButtonConfig(
    val text: String,
    val onClick: () -> Unit,
    val enabled: Boolean,
    val visible: Boolean,
)
