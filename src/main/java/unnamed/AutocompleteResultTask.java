/*
 * Defers handling of a GeckoView autocomplete prompt: invoke passes the stored request and its
 * GeckoResult to AutocompleteHelper.handle and returns Unit.
 */
package unnamed;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AutocompleteResultTask implements Function0 {

    public final GeckoSession.PromptDelegate.AutocompleteRequest request;
    /**
     * Set once at construction and passed unchanged on every invoke.
     */
    public final GeckoResult result;

    public AutocompleteResultTask(GeckoSession.PromptDelegate.AutocompleteRequest request, GeckoResult result) {
        this.request = request;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        AutocompleteHelper.handle(this.request, this.result);
        return Unit.INSTANCE;
    }
}
