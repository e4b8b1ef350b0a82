/*
 * Click listener that sets the owning PromptBar's container input to an empty string on every
 * click.
 */
package unnamed;

import android.view.View;

public final class ClearTextClickListener implements View.OnClickListener {
    public final PromptBar owner;

    public ClearTextClickListener(PromptBar owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        this.owner.container.input.setText("");
    }
}
