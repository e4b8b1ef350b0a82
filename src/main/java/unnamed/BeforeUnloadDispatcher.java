/*
 * When invoked, hands the before-unload prompt and GeckoResult captured at construction to
 * AutocompleteHelper.respondToBeforeUnload and returns Unit. The response always goes to the
 * prompt this object was built with.
 */
package unnamed;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BeforeUnloadDispatcher implements Function0 {
	public final GeckoSession.PromptDelegate.BeforeUnloadPrompt prompt;
	public final GeckoResult result;


	public BeforeUnloadDispatcher(GeckoSession.PromptDelegate.BeforeUnloadPrompt prompt, GeckoResult result) {
		this.prompt = prompt;
		this.result = result;
	}

	@Override
	public final Object invoke() {
		AutocompleteHelper.respondToBeforeUnload(
				this.prompt, this.result);
		return Unit.INSTANCE;
	}
}
