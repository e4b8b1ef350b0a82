/*
 * Reacts to a CheckableImageButton callback: each time b() fires, it passes the delegate's
 * CheckableImageButton o and that button's current content description to
 * ContentDescriptions.apply.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class CheckableButtonListener implements CheckableImageButton.b {
    public final com.google.android.material.textfield.a delegate;

    public CheckableButtonListener(com.google.android.material.textfield.a a) {
        this.delegate = a;
    }

    @Override
    public final void b() {
        CheckableImageButton checkableImageButton = this.delegate.o;
        ContentDescriptions.apply(checkableImageButton, checkableImageButton.getContentDescription());
    }
}
