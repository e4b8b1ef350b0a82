package org.mozilla.focus.settings.privacy

import android.content.Context
import android.preference.PreferenceManager
import android.util.AttributeSet
import com.google.android.material.switchmaterial.SwitchMaterial
import org.mozilla.focus.`R$styleable`

/**
 * A switch that shows the title that its layout names (`preferenceKeyTitle`) and keeps its state in
 * the app's preferences under the key that its layout names (`preferenceKey`); on until switched off.
 */
class PreferenceSwitch(context: Context, attrs: AttributeSet?) : SwitchMaterial(context, attrs) {
    init {
        val attributes = context.obtainStyledAttributes(attrs, `R$styleable`.PreferenceSwitch)
        val key = context.getString(attributes.getResourceId(`R$styleable`.PreferenceSwitch_preferenceKey, 0))
        setText(attributes.getResourceId(`R$styleable`.PreferenceSwitch_preferenceKeyTitle, 0))
        attributes.recycle()
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        isChecked = preferences.getBoolean(key, true)
        setOnCheckedChangeListener { _, checked -> preferences.edit().putBoolean(key, checked).apply() }
    }
}
