package androidx.work

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun TextView.setColorResource(@ColorRes res: Int) {
    // View.NO_ID leaves the current text color in place.
    if (res != View.NO_ID) {
        setTextColor(ContextCompat.getColor(context, res))
    }
}

fun ImageView.setTintResource(@ColorRes res: Int) {
    if (res != View.NO_ID) {
        imageTintList = ContextCompat.getColorStateList(context, res)
    }
}

/**
 * Keeps the last two labels of the host, plus further leading labels
 * while the leftmost kept label is at most two characters long.
 */
fun Uri.truncatedHost(): String? {
    // A null or empty host is returned unchanged.
    val segments = host?.takeIf(String::isNotEmpty)?.split(".")
        ?: return host
    val truncated = mutableListOf<String>()

    segments.reversed().forEach {
        when {
            truncated.size < 2 -> truncated.add(0, it)
            truncated.first().length > 2 -> return@forEach
            else -> truncated.add(0, it)
        }
    }
    return truncated.joinToString(".")
}
