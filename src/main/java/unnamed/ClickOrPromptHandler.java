/*
 * Serves two callbacks, chosen by kind. Kind 0 handles a view click: it loads the stored URL
 * through the tab use case's URL handler, then dispatches an OpenTab action to the app store
 * reached from the clicked view's context. Any other kind checks its Boolean argument only for
 * null. It then answers the stored Gecko button prompt through AutocompleteHelper with the stored
 * result.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;
import mozilla.components.feature.tabs.TabsUseCases;

import org.mozilla.focus.ext.ContextKt;
import org.mozilla.focus.state.AppAction;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;
import kotlin.Unit;

public final class ClickOrPromptHandler implements Function1 {
	public final byte kind;
	public final Object target;
	public final Object value;


	public ClickOrPromptHandler(Object target, Object value, byte kind) {
		this.kind = kind;
		this.target = target;
		this.value = value;
	}

	@Override
	public final Object invoke(Object argument) {
		byte kind = this.kind;
		Object value = this.value;
		Object target = this.target;

		switch (kind) {
			case 0:
				{
					// The argument must be a non-null View; it supplies only the context used to
					// reach the app store.
					TabsUseCases receiver = (TabsUseCases) target;
					String url = (String) value;
					((View) argument).getClass();
					((TabsUseCases.UrlHandler) receiver.urlHandler.getValue()).handle(url);
					// Shows the selected tab, as picking it in the tabs popup does.
					ContextKt.getComponents(((View) argument).getContext()).getAppStore().dispatch(new AppAction.OpenTab(url));
					return Unit.INSTANCE;
				}
			default:
				{
					GeckoSession.PromptDelegate.ButtonPrompt prompt = (GeckoSession.PromptDelegate.ButtonPrompt) target;
					GeckoResult result = (GeckoResult) value;
					((Boolean) argument).getClass();
					// The Boolean's value is never read, so true and false give the same response.
					AutocompleteHelper.respondToButtonPrompt(prompt, result);
					return Unit.INSTANCE;
				}
		}
	}
}
