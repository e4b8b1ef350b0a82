/*
 * Answers a GeckoView choice prompt with the selection from the ChoiceResult argument, completing
 * the stored result at most once.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;
import kotlin.Unit;

public final class ChoicePromptHandler implements Function1 {
    public final GeckoSession.PromptDelegate.ChoicePrompt prompt;
    public final GeckoResult result;

    public ChoicePromptHandler(GeckoSession.PromptDelegate.ChoicePrompt prompt, GeckoResult result) {
        this.prompt = prompt;
        this.result = result;
    }

    @Override
    public final Object invoke(Object arg) {
        ChoiceResult choice = (ChoiceResult)arg;
        // A null argument throws here, before the prompt is examined.
        choice.getClass();
        // Once the prompt is complete, further calls leave the result alone.
        if(!this.prompt.isComplete()) {
            this.result.complete(this.prompt.confirm(choice.selection));
        }

        return Unit.INSTANCE;
    }
}
