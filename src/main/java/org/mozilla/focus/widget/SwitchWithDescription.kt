package org.mozilla.focus.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import org.mozilla.focus.databinding.SwitchWithDescriptionBinding

/** A switch with a title and a description below it. */
class SwitchWithDescription(context: Context) : LinearLayout(context) {
    val binding: SwitchWithDescriptionBinding

    init {
        orientation = VERTICAL
        binding = SwitchWithDescriptionBinding.inflate(LayoutInflater.from(context), this)
    }
}
