/*
 * Turns each prompt request in the tab's state into one dialog and removes the request once
 * answered. start opens the login-exceptions preferences and observes the store; each request
 * object not yet in the shown set goes to onPromptRequested, which picks a dialog by the request's
 * subtype. The dialogs' buttons call the request's callbacks, and closing a dialog leads to
 * consume, which dispatches ConsumePrompt and frees the request from the shown set. The flags
 * enabled and dialogsShown carry across prompts. start must run before addLoginException, since
 * the preferences are opened there.
 */
package mozilla.components.feature.prompts;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.ChoiceResult;
import unnamed.ComposeFlow;
import unnamed.ConfirmDialog;
import unnamed.ContentAction;
import unnamed.CreditCardSaveDialog;
import unnamed.LoginPromptDialog;
import unnamed.PromptDialog;
import unnamed.PromptRequest;
import unnamed.TabSessionState;

/**
 * Shows the prompts that the page of tab [tabId] asks for (in the store) as dialogs over the
 * fragment, hands each answer back and consumes the prompt once its dialog closes. Once the user
 * checks "no more dialogs", the page's next alerts, confirms and text prompts are dismissed
 * unseen. A save-login prompt is dismissed unseen for an origin whose logins the user never saves.
 * A save-card prompt shows as a CreditCardSaveDialog, which hands the card that the user saves to the request.
 */
public final class PromptFeature {
    /**
     * Serves both as the name of the preferences file and as the key of the origin set inside it.
     */
    private static final String LOGIN_EXCEPTIONS = "mozac_feature_prompts_login_exceptions";
    private final Fragment fragment;
    private final ComposeFlow store;
    private final String tabId;
    /**
     * Requests are compared by identity, not equals. If the state emits twice while request A is
     * still pending, the second add returns false and A is not shown again; two equal-valued
     * requests still each get a dialog.
     */
    private final Set<PromptRequest> shown = Collections.newSetFromMap(new IdentityHashMap<>());
    /**
     * Set to true once any dialog has been shown; later ConfirmDialogs receive it.
     */
    private boolean dialogsShown;
    /**
     * Set to the opposite of the check box's state whenever an alert, confirm or text prompt is
     * answered. While it is false, those three kinds are answered with their onDismiss at once,
     * without a dialog.
     */
    private boolean enabled = true;
    /**
     * Returned by observe; invoking it ends the observation.
     */
    private Function0<Unit> stopObserving;
    private SharedPreferences loginExceptions;

    public PromptFeature(Fragment fragment, ComposeFlow store, String tabId) {
        this.fragment = fragment;
        this.store = store;
        this.tabId = tabId;
    }

    public void start() {
        loginExceptions = fragment.requireContext().getSharedPreferences(LOGIN_EXCEPTIONS, Context.MODE_PRIVATE);
        stopObserving = store.observe(state -> {
            for (TabSessionState tab : state.getTabs()) {
                if (tab.getId().equals(tabId)) {
                    for (PromptRequest request : new ArrayList<>(tab.getContent().getPromptRequests())) {
                        // The add doubles as the once-only test: only a request added here for the
                        // first time opens a dialog.
                        if (shown.add(request)) {
                            onPromptRequested(request);
                        }
                    }
                }
            }
            // A Java lambda for a Kotlin function type has to return Unit explicitly.
            return Unit.INSTANCE;
        });
    }

    /**
     * The null check makes a second call, or a call before start, do nothing.
     */
    public void stop() {
        if (stopObserving != null) {
            stopObserving.invoke();
            stopObserving = null;
        }
    }

    /**
     * Every branch that builds a dialog falls through to the shared tail at the end. Branches that
     * consume at once, and the card branch, return early. A request of any other type is neither
     * shown nor consumed and stays in the shown set.
     */
    private void onPromptRequested(PromptRequest request) {
        Context context = fragment.requireContext();
        Dialog dialog;
        if (request instanceof PromptRequest.Alert) {
            PromptRequest.Alert alert = (PromptRequest.Alert) request;
            if (!enabled) {
                consume(request, alert.getOnDismiss());
                return;
            }
            // The callback receives the check box's state. Checking it turns off later alerts,
            // confirms and text prompts, and the alert is then answered with onDismiss.
            dialog = new ConfirmDialog(checked -> {
                enabled = !checked;
                return alert.getOnDismiss().invoke();
            }).show(context, alert.getTitle(), messageView(context, alert.getMessage()), dialogsShown, null, alert.getOnDismiss());
        } else if (request instanceof PromptRequest.Confirm) {
            PromptRequest.Confirm confirm = (PromptRequest.Confirm) request;
            if (!enabled) {
                consume(request, confirm.getOnDismiss());
                return;
            }
            // A positive answer calls onConfirmPositiveButton. The negative button and dismissal
            // go to their own callbacks.
            dialog = new ConfirmDialog(checked -> {
                enabled = !checked;
                return confirm.getOnConfirmPositiveButton().invoke();
            }).show(context, confirm.getTitle(), messageView(context, confirm.getMessage()), dialogsShown,
                    confirm.getOnConfirmNegativeButton(), confirm.getOnDismiss());
        } else if (request instanceof PromptRequest.TextPrompt) {
            PromptRequest.TextPrompt text = (PromptRequest.TextPrompt) request;
            if (!enabled) {
                consume(request, text.getOnDismiss());
                return;
            }
            View view = LayoutInflater.from(context).inflate(R$layout.mozac_feature_text_prompt, null);
            ((TextView) view.findViewById(R$id.input_label)).setText(text.getInputLabel());
            EditText input = view.findViewById(R$id.input_value);
            input.setText(text.getInputValue());
            // The text is read from the field at confirm time, so it reflects the user's edits
            // rather than the initial value. Both the negative button and dismissal answer with
            // onDismiss.
            dialog = new ConfirmDialog(checked -> {
                enabled = !checked;
                return text.getOnConfirm().invoke(checked, input.getText().toString());
            }).show(context, text.getTitle(), view, dialogsShown, text.getOnDismiss(), text.getOnDismiss());
        } else if (request instanceof PromptRequest.SingleChoice) {
            dialog = showChoices(context, (PromptRequest.SingleChoice) request);
        } else if (request instanceof PromptRequest.Date) {
            dialog = showDate(context, (PromptRequest.Date) request);
        } else if (request instanceof PromptRequest.Popup) {
            PromptRequest.Popup popup = (PromptRequest.Popup) request;
            // Allow and Deny map to the request's callbacks, and cancelling the dialog counts as
            // Deny.
            AlertDialog popupDialog = new AlertDialog(context);
            popupDialog.setTitle(R$string.mozac_feature_prompts_popup_dialog_title);
            popupDialog.setMessage(popup.getTargetUri());
            popupDialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R$string.mozac_feature_prompts_allow),
                    (d, which) -> popup.getOnAllow().invoke());
            popupDialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R$string.mozac_feature_prompts_deny),
                    (d, which) -> popup.getOnDeny().invoke());
            popupDialog.setOnCancelListener(d -> popup.getOnDeny().invoke());
            popupDialog.show();
            dialog = popupDialog;
        } else if (request instanceof PromptRequest.BeforeUnload) {
            PromptRequest.BeforeUnload beforeUnload = (PromptRequest.BeforeUnload) request;
            AlertDialog leaveDialog = new AlertDialog(context);
            leaveDialog.setTitle(R$string.mozac_feature_prompt_before_unload_dialog_title);
            leaveDialog.setMessage(context.getString(R$string.mozac_feature_prompt_before_unload_dialog_body));
            leaveDialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R$string.mozac_feature_prompts_before_unload_leave),
                    (d, which) -> beforeUnload.getOnLeave().invoke());
            leaveDialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R$string.mozac_feature_prompts_before_unload_stay),
                    (d, which) -> beforeUnload.getOnStay().invoke());
            // Cancelling the leave dialog counts as choosing to stay on the page.
            leaveDialog.setOnCancelListener(d -> beforeUnload.getOnStay().invoke());
            leaveDialog.show();
            dialog = leaveDialog;
        } else if (request instanceof PromptRequest.SaveLoginPrompt) {
            PromptRequest.SaveLoginPrompt login = (PromptRequest.SaveLoginPrompt) request;
            // The match is an exact string comparison against the stored origins. A listed origin
            // is answered with onDismiss and never sees a dialog.
            if (isLoginException(login.getOrigin())) {
                consume(request, login.getOnDismiss());
                return;
            }
            LoginPromptDialog loginDialog = new LoginPromptDialog(context, this, tabId, login.getUid(),
                    login.getOrigin(), login.getUsername(), login.getPassword());
            // A non-null entry confirms with its first and second values; a null entry dismisses.
            loginDialog.resultListener = (sessionId, entry, promptRequestId) -> {
                if (entry != null) {
                    login.getOnConfirm().invoke(entry.getFirst(), entry.getSecond());
                } else {
                    login.getOnDismiss().invoke();
                }
            };
            dialog = loginDialog.show();
        } else if (request instanceof PromptRequest.SaveCreditCard) {
            PromptRequest.SaveCreditCard card = (PromptRequest.SaveCreditCard) request;
            // The dialog is fragment-based, so the tab id, prompt uid and card travel in its
            // arguments bundle, and the request itself is its listener.
            CreditCardSaveDialog cardDialog = new CreditCardSaveDialog();
            Bundle arguments = new Bundle();
            arguments.putString(PromptDialog.KEY_SESSION_ID, tabId);
            arguments.putString(PromptDialog.KEY_PROMPT_UID, card.getUid());
            arguments.putSerializable(PromptDialog.KEY_CREDIT_CARD, card.getCard());
            cardDialog.setArguments(arguments);
            cardDialog.setListener(card);
            // showNow commits at once, so requireDialog below finds a dialog instead of throwing.
            cardDialog.showNow(fragment.getActivity().getSupportFragmentManager(), null);
            dialogsShown = true;
            // This replaces the DialogFragment's own dismiss listener. Calling
            // cardDialog.onDismiss first keeps the fragment's dismissal handling before the prompt
            // is consumed.
            cardDialog.requireDialog().setOnDismissListener(d -> {
                cardDialog.onDismiss(d);
                consume(request, null);
            });
            return;
        } else {
            return;
        }
        dialogsShown = true;
        // No answer is passed, because the dialog's buttons or cancel listener have already given
        // one.
        dialog.setOnDismissListener(d -> consume(request, null));
    }

    private static View messageView(Context context, String message) {
        View view = LayoutInflater.from(context).inflate(R$layout.mozac_feature_prompt_with_check_box, null);
        ((TextView) view.findViewById(R$id.message)).setText(message);
        return view;
    }

    /** A list of the choices; a tap on one confirms it. */
    private static Dialog showChoices(Context context, PromptRequest.SingleChoice request) {
        AlertDialog dialog = new AlertDialog(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        for (ChoiceResult choice : request.getChoices()) {
            TextView item = new TextView(context);
            item.setText(choice.getLabel());
            // Confirming first and then dismissing makes the feature's dismiss listener consume
            // the request. dismiss() does not fire the cancel listener, so onDismiss is not called
            // as well.
            item.setOnClickListener(view -> {
                request.getOnConfirm().invoke(choice);
                dialog.dismiss();
            });
            list.addView(item);
        }
        dialog.setTitle(request.getTitle());
        dialog.setView(list);
        dialog.setOnCancelListener(d -> request.getOnDismiss().invoke());
        dialog.show();
        return dialog;
    }

    /** A date picker on the prompt's date (today where it has none), with Clear. */
    private static Dialog showDate(Context context, PromptRequest.Date request) {
        Calendar calendar = Calendar.getInstance();
        // Expects three dash-separated numbers in year-month-day order; any other shape keeps
        // today. A non-numeric part makes parseInt throw.
        String[] parts = request.getInitialDate().split("-");
        if (parts.length == 3) {
            // Calendar months start at 0, so month part 3 becomes 2.
            calendar.set(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]));
        }
        // The picker's zero-based month is turned back with month + 1. Year 987, month index 0,
        // day 5 gives "0987-01-05"; Locale.ROOT keeps the digits ASCII.
        DatePickerDialog dialog = new DatePickerDialog(context,
                (picker, year, month, day) -> request.getOnConfirm().invoke(
                        String.format(Locale.ROOT, "%04d-%02d-%02d", year, month + 1, day)),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        // With an empty title, the picker keeps its own default title.
        if (!request.getTitle().isEmpty()) {
            dialog.setTitle(request.getTitle());
        }
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, context.getString(R$string.mozac_feature_prompts_clear),
                (d, which) -> request.getOnClear().invoke());
        dialog.setOnCancelListener(d -> request.getOnDismiss().invoke());
        dialog.show();
        return dialog;
    }

    /** Stores the origin whose logins the user never wants to save. */
    public void addLoginException(String origin) {
        // The set returned by getStringSet must not be modified, so it is copied before the origin
        // is added. commit writes synchronously, and its result is ignored.
        Set<String> origins = new HashSet<>(loginExceptions.getStringSet(LOGIN_EXCEPTIONS, Collections.emptySet()));
        origins.add(origin);
        loginExceptions.edit().putStringSet(LOGIN_EXCEPTIONS, origins).commit();
    }

    private boolean isLoginException(String origin) {
        return loginExceptions.getStringSet(LOGIN_EXCEPTIONS, Collections.emptySet()).contains(origin);
    }

    /**
     * The answer is given before ConsumePrompt is dispatched. Removing the request from the shown
     * set lets the same object open a dialog again if it comes back in the state.
     */
    private void consume(PromptRequest request, Function0<Unit> answer) {
        if (answer != null) {
            answer.invoke();
        }
        store.dispatch(new ContentAction.ConsumePrompt(tabId, request));
        shown.remove(request);
    }
}
