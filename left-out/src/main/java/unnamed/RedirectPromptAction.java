/*
 * When invoked with a history listener, posts a HistoryEvent.Redirect built from the GeckoView
 * redirect prompt's target URI and the stored request and response.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import org.mozilla.geckoview.GeckoSession;
import kotlin.Unit;

public final class RedirectPromptAction implements Function1 {
    public final GeckoSession.PromptDelegate.RedirectPrompt prompt;
    public final RedirectRequest request;
    public final RedirectResponse response;

    public RedirectPromptAction(final GeckoSession.PromptDelegate.RedirectPrompt prompt, final RedirectRequest request, final RedirectResponse response) {
        this.prompt = prompt;
        this.request = request;
        this.response = response;
    }

    @Override
    public final Object invoke(final Object o) {
        final EventHub.HistoryListener historyListener = (EventHub.HistoryListener)o;
        historyListener.getClass();
        String s;
        // A prompt without a target URI still produces an event, with an empty string as its URI.
        if ((s = this.prompt.targetUri) == null) {
            s = "";
        }
        historyListener.post(new HistoryEvent.Redirect(s, this.request, this.response));
        return Unit.INSTANCE;
    }
}
