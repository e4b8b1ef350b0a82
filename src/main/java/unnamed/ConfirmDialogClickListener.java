/*
 * Click handler for a prompt dialog's confirm button. If the prompt is not throttled, it reports
 * the choice to the host's onConfirm and closes the dialog; while throttled, it only notifies the
 * prompt and leaves the dialog open.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

public final class ConfirmDialogClickListener implements View.OnClickListener {
    public final CheckBox checkBox;
    public final AlertDialog dialog;
    public final ConfirmDialog host;
    public final boolean rememberChoice;

    public ConfirmDialogClickListener(ConfirmDialog host, CheckBox checkBox, AlertDialog dialog, boolean rememberChoice) {
        this.host = host;
        this.rememberChoice = rememberChoice;
        this.checkBox = checkBox;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BrowserPrompt browserPrompt = this.host.prompt;
        if (!browserPrompt.isThrottled()) {
            // The flag is true only when remembering is offered and the box is ticked. For
            // example, rememberChoice false sends false whatever the checkbox shows.
            this.host.onConfirm.invoke(Boolean.valueOf(this.rememberChoice && this.checkBox.isChecked()));
            this.dialog.dismiss();
        } else {
            browserPrompt.onThrottled();
        }
    }
}
