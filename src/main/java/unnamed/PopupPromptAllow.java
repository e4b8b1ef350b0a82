/*
 * No-argument action that answers a GeckoView popup prompt with ALLOW and completes the pending
 * result with the prompt's response.
 */
package unnamed;

import org.mozilla.geckoview.AllowOrDeny;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PopupPromptAllow implements Function0 {
    public final GeckoSession.PromptDelegate.PopupPrompt prompt;
    public final GeckoResult result;

    public PopupPromptAllow(GeckoSession.PromptDelegate.PopupPrompt popupPrompt, GeckoResult geckoResult) {
        this.prompt = popupPrompt;
        this.result = geckoResult;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        GeckoSession.PromptDelegate.PopupPrompt prompt = this.prompt;
        // An already completed prompt is left alone, so this action confirms the prompt and
        // completes the result at most once.
        if (!prompt.isComplete()) {
            GeckoSession.PromptDelegate.PromptResponse promptResponseConfirm = prompt.confirm(AllowOrDeny.ALLOW);
            this.result.complete(promptResponseConfirm);
        }
        return Unit.INSTANCE;
    }
}
