/*
 * Called with a listener; adds to it one privacy-policy event built from the captured GeckoView
 * identity-credential prompt, together with the handler and context supplied at construction.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import org.mozilla.geckoview.GeckoSession;
import kotlin.Unit;

public final class PrivacyPolicyCallback implements Function1 {
    public final GeckoSession.PromptDelegate.IdentityCredential.PrivacyPolicyPrompt policyPrompt;
    public final ComposedCallback handler;
    public final KindedInvoker context;

    public PrivacyPolicyCallback(GeckoSession.PromptDelegate.IdentityCredential.PrivacyPolicyPrompt policyPrompt, ComposedCallback handler, KindedInvoker context) {
        this.policyPrompt = policyPrompt;
        this.handler = handler;
        this.context = context;
    }

    @Override
    public final Object invoke(Object o) {
        HistoryListener listener = (HistoryListener) o;
        // getClass throws NullPointerException when the listener is null.
        listener.getClass();
        GeckoSession.PromptDelegate.IdentityCredential.PrivacyPolicyPrompt prompt;
        // The policy URL, terms-of-service URL, provider domain and host must be non-null, or
        // requireNonNull throws before anything is added; the icon is passed through without a
        // check.
        listener.add(new PromptEvents.PrivacyPolicy.PrivacyPolicyEvent(Objects.requireNonNull((prompt = this.policyPrompt).privacyPolicyUrl),
                Objects.requireNonNull(prompt.termsOfServiceUrl), Objects.requireNonNull(prompt.providerDomain),
                Objects.requireNonNull(prompt.host), prompt.icon, handler, this.context));
        return Unit.INSTANCE;
    }
}
