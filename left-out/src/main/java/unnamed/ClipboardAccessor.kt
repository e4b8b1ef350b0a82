/*
 * Writes and reads the primary clip of the clipboard manager taken from the holder. A null entry
 * clears the clipboard, using clearPrimaryClip on API 28 and later.
 */
package unnamed

import android.content.ClipData
import android.os.Build

class ClipboardAccessor(val clipboard: ClipboardHolder) : ClipboardAccess {
    override fun setClipEntry(clipboardItem: ClipEntry?): Unit {
        if (clipboardItem == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                clipboard.manager().clearPrimaryClip()
            } else {
                // Before API 28 the clipboard is emptied by setting empty text
                clipboard.manager().setPrimaryClip(ClipData.newPlainText("", ""))
            }
        } else {
            clipboard.manager().setPrimaryClip(clipboardItem.clip)
        }
        return Unit
    }

    override fun getClipEntry(): ClipEntry? {
        // Returns null when the clipboard holds no primary clip; otherwise it wraps the clip in a
        // new ClipEntry on every call.
        return clipboard.manager().primaryClip?.let { ClipEntry(it) }
    }
}
