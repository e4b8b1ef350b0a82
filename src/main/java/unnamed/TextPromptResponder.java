/*
 * Function2 that confirms a GeckoView text prompt with the given string and completes the stored
 * GeckoResult with the response.
 */
package unnamed;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextPromptResponder implements Function2 {
    public final GeckoSession.PromptDelegate.TextPrompt prompt;
    public final GeckoResult result;

    public TextPromptResponder(GeckoSession.PromptDelegate.TextPrompt textPrompt, GeckoResult result) {
        this.prompt = textPrompt;
        this.result = result;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        ((Boolean) arg1).getClass();
        // Both arguments must be non-null: getClass throws on null before the prompt is touched.
        String text = (String) arg2;
        text.getClass();
        GeckoSession.PromptDelegate.TextPrompt textPrompt = this.prompt;
        // An already completed prompt is left alone, so a second call neither confirms it again
        // nor completes the result twice.
        if (!textPrompt.isComplete()) {
            GeckoResult result = this.result;
            GeckoSession.PromptDelegate.PromptResponse confirm = textPrompt.confirm(text);
            result.complete(confirm);
        }
        return Unit.INSTANCE;
    }
}
