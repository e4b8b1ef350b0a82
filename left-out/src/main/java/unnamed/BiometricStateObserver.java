/*
 * Handles each non-null ErrorInfo delivered to onChanged by routing it through the PromptFragment.
 * On older platforms some codes switch to device-credential confirmation instead. Otherwise the
 * error is shown in the fingerprint dialog and dismissed after a delay, or it is sent and the
 * prompt dismissed at once. After any handled error the view model's authenticationError holder is
 * set back to null, and a null value is ignored by the first check here.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;

public final class BiometricStateObserver implements ValueObserver {
    public final PromptFragment dialog;

    public BiometricStateObserver(PromptFragment fragment) {
        this.dialog = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        CharSequence errorMessage;
        ErrorInfo errorInfo = (ErrorInfo) obj;
        if (errorInfo != null) {
            int i = errorInfo.code;
            CharSequence charSequence = errorInfo.message;
            // Codes outside 1 to 5 and 7 to 15 are mapped to 8, so 0, 6 or 16 all go on as 8.
            if (i != 1 && i != 2 && i != 3 && i != 4 && i != 5 && i != 7 && i != 8 && i != 9 && i != 10 && i != 11 && i != 12 && i != 13 && i != 14 && i != 15) {
                i = 8;
            }
            PromptFragment fragment = this.dialog;
            Context context = fragment.getContext();
            int i2 = Build.VERSION.SDK_INT;
            handled:
            {
                // Below API 29, codes 7 and 9 go to credential confirmation when the keyguard is
                // secure and device credentials are allowed. Breaking out of the labelled block
                // skips every display path but still reaches the reset below.
                if (i2 < 29 && (i == 7 || i == 9) && context != null) {
                    KeyguardManager keyguardManager = KeyguardUtils.getKeyguardManager(context);
                    // A missing KeyguardManager counts as not secure, so this path is not taken.
                    if ((keyguardManager == null ? false : KeyguardUtils.isDeviceSecure(keyguardManager)) && AuthenticatorUtils.isDeviceCredentialAllowed(fragment.viewModel.getAllowedAuthenticators())) {
                        fragment.launchConfirmCredential();
                        break handled;
                    }
                }
                if (fragment.isUsingFingerprintDialog()) {
                    if (charSequence == null) {
                        // With no message supplied, the text comes from the fingerprint error
                        // strings for the code.
                        charSequence = ErrorMessages.getFingerprintErrorString(fragment.getContext(), i);
                    }
                    PromptViewModel viewModel = fragment.viewModel;
                    // Code 5 sends the error only when cancelSource is 0 or 3, but it dismisses
                    // the fragment in every case.
                    if (i == 5) {
                        byte b = viewModel.cancelSource;
                        if (b == 0 || b == 3) {
                            fragment.sendError(i, charSequence);
                        }
                        fragment.dismiss();
                    } else {
                        // A second error after one has already been shown is sent and dismissed at
                        // once. The first one is shown in the dialog and sent later by
                        // ErrorRunnable.
                        if (viewModel.errorShown) {
                            fragment.sendErrorAndDismiss(i, charSequence);
                        } else {
                            fragment.showError(charSequence);
                            Handler handler = fragment.handler;
                            ErrorRunnable errorRunnable = new ErrorRunnable(fragment, i, charSequence);
                            Context context2 = fragment.getContext();
                            // some devices hide the fingerprint dialog at once instead of after a delay
                            boolean z = false;
                            if (context2 != null) {
                                String str = Build.MODEL;
                                // Only on API 28 is Build.MODEL compared with the configured
                                // prefixes; a match on any prefix sets z.
                                if (i2 == 28) {
                                    int prefixesId = Config.hide_fingerprint_instantly_prefixes;
                                    if (str != null) {
                                        String[] stringArray = context2.getResources().getStringArray(prefixesId);
                                        int length = stringArray.length;
                                        int i3 = 0;
                                        while (true) {
                                            if (i3 >= length) {
                                                break;
                                            }
                                            if (str.startsWith(stringArray[i3])) {
                                                z = true;
                                                break;
                                            }
                                            i3++;
                                        }
                                    }
                                }
                            }
                            // ErrorRunnable runs after 2000 ms, or straight away when the model
                            // matched a prefix.
                            handler.postDelayed(errorRunnable, !z ? 2000 : 0L);
                        }
                        // Set on both inner paths, so the next non-5 error goes straight to
                        // sendErrorAndDismiss.
                        fragment.viewModel.errorShown = true;
                    }
                } else {
                    if (charSequence == null) {
                        // With no message, the default text is joined to the code with a space,
                        // for example the default string followed by " 8".
                        errorMessage = fragment.getString(StringResources.default_error_msg) + " " + i;
                    } else {
                        errorMessage = charSequence;
                    }
                    fragment.sendErrorAndDismiss(i, errorMessage);
                }
            }
            PromptViewModel model = fragment.viewModel;
            ExperimentRegistry experimentRegistry = model.authenticationError;
            // The holder is created lazily here before it is reset to null.
            if (experimentRegistry == null) {
                experimentRegistry = new ExperimentRegistry<>();
                model.authenticationError = experimentRegistry;
            }
            PromptViewModel.updateValue(experimentRegistry, null);
        }
    }
}
