package unnamed;

import org.mozilla.geckoview.AllowOrDeny;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;

/** Answers the engine's prompts where the answer takes no value from the user. */
public final class AutocompleteHelper {
    private AutocompleteHelper() {
    }

    /** Dismisses a prompt (an alert, a login or card save request, or any other), once: an answered prompt is left as it is. */
    public static void handle(GeckoSession.PromptDelegate.BasePrompt prompt, GeckoResult result) {
        if (!prompt.isComplete()) {
            result.complete(prompt.dismiss());
        }
    }

    /** Dismisses a date or time prompt, once ({@link #handle}). */
    public static void handleDateTimePrompt(GeckoSession.PromptDelegate.BasePrompt prompt, GeckoResult result) {
        handle(prompt, result);
    }

    /** Answers a before-unload prompt with "leave", once: an answered prompt is left as it is. */
    public static void respondToBeforeUnload(GeckoSession.PromptDelegate.BeforeUnloadPrompt prompt, GeckoResult result) {
        if (!prompt.isComplete()) {
            result.complete(prompt.confirm(AllowOrDeny.ALLOW));
        }
    }

    /** Dismisses a button prompt, once ({@link #handle}). */
    public static void respondToButtonPrompt(GeckoSession.PromptDelegate.ButtonPrompt prompt, GeckoResult result) {
        handle(prompt, result);
    }
}
