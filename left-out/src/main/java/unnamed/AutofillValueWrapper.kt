/*
 * Adapts an AutofillValue to ft2, returning its text or toggle value, or null when the value is of
 * another kind.
 */
package unnamed

import android.view.autofill.AutofillValue

class AutofillValueWrapper(val value: AutofillValue) : ft2 {
    override fun a(): CharSequence? =
        if (value.isText) value.textValue else null

    override fun b(): Boolean? =
        if (value.isToggle) value.toggleValue else null
}
