/*
 * Lays out its inflated switch row vertically and exposes the binding, so callers set the title,
 * description and switch state directly.
 */
package org.mozilla.focus.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import org.mozilla.focus.databinding.SwitchWithDescriptionBinding

/** A switch with a title and a description below it. */
class SwitchWithDescription @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    val binding: SwitchWithDescriptionBinding

    init {
        orientation = VERTICAL
        // Inflating with this layout as parent adds the layout's views into it.
        binding = SwitchWithDescriptionBinding.inflate(LayoutInflater.from(context), this)
    }
}
