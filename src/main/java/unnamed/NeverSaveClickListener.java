/*
 * Handles a click on a login prompt button. When its text is the localized never-save label, it
 * records telemetry and starts SaveLoginCoroutine. In every case it notifies the result listener,
 * if one is set, and then dismisses the dialog.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import mozilla.components.feature.prompts.R$string;

public final class NeverSaveClickListener implements View.OnClickListener {
    public final Button button;
    public final LoginPromptDialog dialog;

    public NeverSaveClickListener(Button button, LoginPromptDialog loginPromptDialog) {
        this.button = button;
        this.dialog = loginPromptDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        KProperty<Object>[] delegatedProperties = LoginPromptDialog.delegatedProperties;
        Button button = this.button;
        LoginPromptDialog loginPromptDialog = this.dialog;
        // The action is chosen by comparing the button text; with no context, the text is compared
        // against null.
        if (Intrinsics.areEqual(button.getText(), button.getContext() != null ? button.getContext().getString(R$string.mozac_feature_prompt_never_save) : null)) {
            TelemetryReporter.recordAction("never_save");
            CoroutineDispatcher ioScheduler = Dispatchers.getIO();
            // Launched in a fresh scope on the IO dispatcher, so dismissing the dialog below does
            // not cancel it.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioScheduler), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveLoginCoroutine(loginPromptDialog, null));
        }
        LoginResultListener resultListener = loginPromptDialog.resultListener;
        if (resultListener != null) {
            // Reports the session id and the prompt request id, with null as the middle argument.
            resultListener.onResult(loginPromptDialog.getSessionId(), null, loginPromptDialog.getPromptRequestId());
        }
        loginPromptDialog.dismiss();
    }
}
