/*
 * When run, calls c on the AbstractComposeView given at construction; the value read from the
 * static field v is discarded.
 */
package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;

public final class ComposeViewRunnable implements Runnable {
    @Override
    public final void run() {
        int i = AbstractComposeView.v;
        this.view.c();
    }

    public ComposeViewRunnable(AbstractComposeView abstractComposeView) {
        this.view = abstractComposeView;
    }

    public final AbstractComposeView view;
}
