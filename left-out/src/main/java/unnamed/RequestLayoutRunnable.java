/*
 * Each run calls requestLayout on the captured TextInputLayout's q field. The static P0 it reads
 * takes no part in the result.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public final class RequestLayoutRunnable implements Runnable {
    public final TextInputLayout layout;

    public RequestLayoutRunnable(TextInputLayout textInputLayout) {
        this.layout = textInputLayout;
    }

    @Override
    public final void run() {
        int i = TextInputLayout.P0;
        this.layout.q.requestLayout();
    }
}
