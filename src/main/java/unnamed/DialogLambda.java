/*
 * Implements two behaviours in one two-argument lambda, chosen by the kind byte. Kind 0 shares a
 * request's URL through a share sheet, and any other kind emits a dialog text button inside
 * Compose groups. The payload must be a Context for kind 0 and a DialogButtonConfig otherwise, or
 * the cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import mozilla.components.support.ktx.R$string;

import org.mozilla.focus.ui.dialog.DialogButtonConfig;
import org.mozilla.focus.ui.dialog.FocusDialogKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogLambda implements Function2 {
    public final byte kind;
    public final Object payload;

    public DialogLambda(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object f1, Object f2) {
        byte kind = this.kind;
        Object payload = this.payload;

        // Only 0 is handled explicitly; every other kind value falls into the Compose branch.
        switch (kind) {
            case 0: {
                Context createNewIntent = (Context) payload;
                // The first argument is cast but not used; the cast still fails if it is not a
                // TabSessionState.
                TabSessionState store = (TabSessionState) f1;
                Request it = (Request) f2;

                // The request URL is converted to share text and then passed to the share helper
                // with the localized dialog title.
                String uri = RequestUtils.toShareText(RequestUtils.getUrl(it));
                String title = createNewIntent.getString(R$string.mozac_support_ktx_share_dialog_title);

                ContextExtensions.share(createNewIntent, uri, title);

                return Unit.INSTANCE;
            }

            default: {
                var config = (DialogButtonConfig) payload;

                ComposeRecomposer composer = (ComposeRecomposer) f1;
                int intValue = (Integer) f2;

                // An intValue of 2 gives changed false and forceFlag 0, so the composer may skip;
                // other low bits count as changed.
                boolean changed = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                if (composer.shouldExecute(forceFlag, changed)) {
                    // A null config still opens and closes an empty group, so every path emits one
                    // balanced outer group.
                    if (config == null) {
                        composer.startGroup(1783645261);
                        composer.endGroup();
                    } else {
                        composer.startGroup(1783645262);
                        // A hidden button still emits an empty group under its own key, keeping
                        // startGroup and endGroup paired.
                        if (config.getVisible()) {
                            composer.startGroup(515704395);
                            String text = config.getText();
                            Function0<Unit> onClick = config.getOnClick();
                            boolean enabled = config.getEnabled();
                            FocusDialogKt.DialogTextButton(text, null, enabled, onClick, composer, 0);
                            composer.endGroup();
                        } else {
                            composer.startGroup(515898114);
                            composer.endGroup();
                        }
                        composer.endGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
