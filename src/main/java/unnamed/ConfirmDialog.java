package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import androidx.appcompat.app.AlertDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import mozilla.components.feature.prompts.R$id;
import mozilla.components.feature.prompts.R$string;

/**
 * The dialog of an alert, a confirm or a text prompt: the prompt's view, a "no more dialogs" box
 * where the user may block the page's next dialogs, OK and, where the prompt has one, Cancel.
 */
public final class ConfirmDialog {
    public final BrowserPrompt prompt = new BrowserPrompt();
    public final Function1<Boolean, Unit> onConfirm;

    /** onConfirm gets whether the "no more dialogs" box was checked; it marks the prompt answered. */
    public ConfirmDialog(Function1<Boolean, Unit> onConfirm) {
        this.onConfirm = checked -> {
            prompt.onAnswered();
            return onConfirm.invoke(checked);
        };
    }

    /**
     * Shows the dialog; the box is shown where rememberChoice is set. onCancel (null: no Cancel
     * button) is called for Cancel, onDismiss when the dialog is closed without a button.
     */
    public AlertDialog show(Context context, String title, View view, boolean rememberChoice,
            Function0<Unit> onCancel, Function0<Unit> onDismiss) {
        CheckBox checkBox = view.findViewById(R$id.mozac_feature_prompts_no_more_dialogs_check_box);
        checkBox.setVisibility(rememberChoice ? View.VISIBLE : View.GONE);
        AlertDialog dialog = new AlertDialog(context);
        dialog.setTitle(title);
        dialog.setView(view);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R$string.mozac_feature_prompts_ok),
                (DialogInterface.OnClickListener) null);
        if (onCancel != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R$string.mozac_feature_prompts_cancel),
                    (d, which) -> {
                        prompt.onAnswered();
                        onCancel.invoke();
                    });
        }
        dialog.setOnCancelListener(d -> onDismiss.invoke());
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(new ConfirmDialogClickListener(this, checkBox, dialog, rememberChoice));
        return dialog;
    }
}
