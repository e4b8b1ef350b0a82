package unnamed;

import android.view.View;
import android.widget.Button;

public final class NeverSaveClickListener implements View.OnClickListener {
    public final Button button;
    public final LoginPromptDialog dialog;

    public NeverSaveClickListener(Button button, LoginPromptDialog loginPromptDialog) {
        this.button = button;
        this.dialog = loginPromptDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DelegatedProperty<Object>[] delegatedProperties = LoginPromptDialog.delegatedProperties;
        Button button = this.button;
        LoginPromptDialog loginPromptDialog = this.dialog;
        // Telemetry and the save-login coroutine run only when the button shows the never-save
        // text. With no context, the text is compared against null.
        if (NullCheckUtils.areEqual(button.getText(), button.getContext() != null ? button.getContext().getString(PromptStrings.mozac_feature_prompt_never_save) : null)) {
            TelemetryReporter.recordAction("never_save");
            BackgroundScheduler ioScheduler = IoDispatcher.scheduler;
            CoroutineLauncher.launch(CoroutineScopes.create(AppScope.context), null, null, new SaveLoginCoroutine(loginPromptDialog, null), 3);
        }
        // The result listener, if set, is told and the dialog dismissed on every click, whatever
        // the label.
        LoginResultListener resultListener = loginPromptDialog.resultListener;
        if (resultListener != null) {
            resultListener.onResult(loginPromptDialog.getSessionId(), null, loginPromptDialog.getPromptRequestId());
        }
        loginPromptDialog.dismiss();
    }
}
