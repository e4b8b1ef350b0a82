package unnamed;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;

/** Answers the engine's prompts that the user closes without an answer. */
public final class AutocompleteHelper {
    private AutocompleteHelper() {
    }

    /** Dismisses a date or time prompt, once: an answered prompt is left as it is. */
    public static void handleDateTimePrompt(GeckoSession.PromptDelegate.DateTimePrompt prompt, GeckoResult result) {
        if (!prompt.isComplete()) {
            result.complete(prompt.dismiss());
        }
    }

    /** Dismisses a button prompt, once: an answered prompt is left as it is. */
    public static void respondToButtonPrompt(GeckoSession.PromptDelegate.ButtonPrompt prompt, GeckoResult result) {
        if (!prompt.isComplete()) {
            result.complete(prompt.dismiss());
        }
    }
}
