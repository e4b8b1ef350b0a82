/*
 * Routes clicks from two kinds of views through one listener, choosing the behaviour by the kind
 * byte set at construction and casting the shared target object to match. Kind 0 confirms a credit
 * card save prompt and then closes its dialog. Any other kind opens the preference's learn more
 * page in a new tab and tells the app store to show that tab.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import org.mozilla.focus.ext.ContextKt;
import org.mozilla.focus.settings.LearnMoreSwitchPreference;
import org.mozilla.focus.state.AppAction;

public final class ClickHandler implements View.OnClickListener {
    public final byte kind;
    public final Object target;

    public ClickHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CreditCardSaveDialog creditCardSaveDialog = (CreditCardSaveDialog) this.target;
                PromptResultListener promptResultListener = creditCardSaveDialog.listener;
                // The listener may be null; the dialog is dismissed either way.
                if (promptResultListener != null) {
                    promptResultListener.onConfirm(creditCardSaveDialog.sessionId(), null, creditCardSaveDialog.promptId());
                }
                creditCardSaveDialog.dismiss();
                return;
            default:
                LearnMoreSwitchPreference learnMoreSwitchPreference = (LearnMoreSwitchPreference) this.target;
                Context context = learnMoreSwitchPreference.getContext();
                String tabId = TabAdder.INSTANCE.addTab(ContextKt.getApplication(context).getComponents().getTabsUseCases().a(), learnMoreSwitchPreference.getLearnMoreUrl(), true, null, null, null, null, TabOrigin.App.Settings.INSTANCE.source, null, true, null, null, 129788);
                Context storeContext = learnMoreSwitchPreference.getContext();
                // The id returned by addTab is dispatched, so the store opens the tab that was
                // just added.
                ContextKt.getApplication(storeContext).getComponents().getAppStore().dispatch(new AppAction.OpenTab(tabId));
                return;
        }
    }
}
