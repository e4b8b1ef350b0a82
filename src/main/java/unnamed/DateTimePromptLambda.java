/*
 * Wraps a GeckoView date/time prompt and its result so that AutocompleteHelper handles them only
 * when invoke runs, after which Unit is returned.
 */
package unnamed;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DateTimePromptLambda implements Function0 {
    public final GeckoSession.PromptDelegate.DateTimePrompt prompt;
    public final GeckoResult result;
    public DateTimePromptLambda(GeckoSession.PromptDelegate.DateTimePrompt prompt, GeckoResult result) {
        this.prompt = prompt;
        this.result = result;
    }
    @Override
    public final Object invoke() {
        AutocompleteHelper.handleDateTimePrompt(prompt, result);
        return Unit.INSTANCE;
    }
}
