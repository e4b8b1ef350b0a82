/*
 * Runs one deferred view action chosen by kind: kind 0 calls r() on the view as a MaterialButton,
 * and any other kind shows the soft keyboard for the view.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.button.MaterialButton;

public final class DeferredViewAction implements Runnable {
    // Selects which action run() performs on the view.
    public final byte kind;
    public final View view;

    public DeferredViewAction(View view, byte kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // The view must be a MaterialButton for kind 0, else the cast fails.
                MaterialButton button = (MaterialButton) view;
                int[] states = MaterialButton.d0;
                button.r();
                return;
            default:
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
        }
    }
}
