/*
 * Builds the save-login prompt from its layout, fills in the site, user name and password, and
 * wraps it in an AlertDialog that show() displays. Save sends the edited user name and password as
 * a pair to resultListener, then dismisses the dialog. Cancelling the dialog sends null instead.
 * Never save gets its own listener, which reads the feature and origin through the getters below.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import kotlin.Pair;
import kotlin.reflect.KProperty;
import mozilla.components.feature.prompts.PromptFeature;
import mozilla.components.feature.prompts.R$id;
import mozilla.components.feature.prompts.R$layout;
import mozilla.components.feature.prompts.R$string;

/**
 * The save-login prompt: the site, the user name and the password (both editable), with Save and
 * "never save". Never save (NeverSaveClickListener) stores the origin as a login exception of the
 * prompt feature (SaveLoginCoroutine), so that the prompt is not shown again for the site.
 */
public final class LoginPromptDialog {
    /** The dialog delegates none of its properties. */
    @SuppressWarnings("unchecked")
    public static final KProperty<Object>[] delegatedProperties = new KProperty[0];

    /**
     * May stay null; both callbacks check it first, so an answer given before it is set is
     * dropped.
     */
    public LoginResultListener resultListener;
    private final PromptFeature feature;
    private final String sessionId;
    private final String promptRequestId;
    private final String origin;
    private final AlertDialog dialog;

    public LoginPromptDialog(Context context, PromptFeature feature, String sessionId, String promptRequestId,
            String origin, String username, String password) {
        this.feature = feature;
        this.sessionId = sessionId;
        this.promptRequestId = promptRequestId;
        this.origin = origin;
        View view = LayoutInflater.from(context).inflate(R$layout.mozac_feature_prompt_save_login_prompt, null);
        ((TextView) view.findViewById(R$id.host_name)).setText(origin);
        EditText usernameField = view.findViewById(R$id.username_field);
        usernameField.setText(username);
        EditText passwordField = view.findViewById(R$id.password_field);
        passwordField.setText(password);
        Button neverSave = view.findViewById(R$id.save_cancel);
        neverSave.setOnClickListener(new NeverSaveClickListener(neverSave, this));
        // Reads both fields when clicked, so the pair holds whatever the user typed, not the
        // values passed in.
        view.findViewById(R$id.save_confirm).setOnClickListener(v -> {
            if (resultListener != null) {
                resultListener.onResult(sessionId,
                        new Pair<>(usernameField.getText().toString(), passwordField.getText().toString()), promptRequestId);
            }
            // A plain dismiss does not fire the cancel listener, so after Save the listener hears
            // only the pair, not a second null answer.
            dismiss();
        });
        dialog = new AlertDialog(context);
        dialog.setTitle(R$string.mozac_feature_prompt_login_save_headline_2);
        dialog.setView(view);
        // Runs on cancel, such as back or a touch outside, and reports no login to save.
        dialog.setOnCancelListener(d -> {
            if (resultListener != null) {
                resultListener.onResult(sessionId, null, promptRequestId);
            }
        });
    }

    /**
     * Hands back the same AlertDialog built in the constructor on every call.
     */
    public Dialog show() {
        dialog.show();
        return dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getPromptRequestId() {
        return promptRequestId;
    }

    public String getOrigin() {
        return origin;
    }

    public PromptFeature getFeature() {
        return feature;
    }
}
