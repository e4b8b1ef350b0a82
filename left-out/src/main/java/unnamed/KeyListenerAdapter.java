/*
 * Forwards each key event to the stored handler's invoke with the view, the key code boxed as an
 * Integer and the event. It returns the result unboxed from Boolean, which the platform reads as
 * whether the event was consumed.
 */
package unnamed;

import android.text.NoCopySpan;
import android.view.KeyEvent;
import android.view.View;

import mozilla.components.ui.autocomplete.InlineAutocompleteEditText;

public final class KeyListenerAdapter implements View.OnKeyListener {
    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        kz3 handler = this.function;
        NoCopySpan.Concrete span = InlineAutocompleteEditText.N;
        Integer keyCode = i;

        Object obj = handler.invoke(view, keyCode, keyEvent);
        return ((Boolean) obj).booleanValue();
    }

    public KeyListenerAdapter(kz3 function3) {
        this.function = function3;
    }

    public final kz3 function;
}
