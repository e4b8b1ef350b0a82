package unnamed;

import org.mozilla.geckoview.AllowOrDeny;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Answers a popup prompt with DENY and completes the pending result, while the prompt is open.
 */
public final class PopupPromptDeny implements Function0 {
    public final GeckoSession.PromptDelegate.PopupPrompt prompt;
    public final GeckoResult result;

    public PopupPromptDeny(GeckoSession.PromptDelegate.PopupPrompt popupPrompt, GeckoResult geckoResult) {
        this.prompt = popupPrompt;
        this.result = geckoResult;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (!prompt.isComplete()) {
            this.result.complete(prompt.confirm(AllowOrDeny.DENY));
        }
        return Unit.INSTANCE;
    }
}
