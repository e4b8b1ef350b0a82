/*
 * Has four behaviours chosen by kind: it shows a dialog and returns a DialogDisposable wrapping
 * it, or calls onDismissStartBrowsingCfr on the toolbar integration, or forwards a UiAction to an
 * ActionHandler, or passes a string to UrlInputFragment.handleUrlInput and returns its result.
 * Kinds 1 and 2 return Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import org.mozilla.focus.fragment.UrlInputFragment;
import org.mozilla.focus.input.InputToolbarIntegration;
import kotlin.Unit;

public final class UiActionHandler implements Function1 {
	public final byte kind;
	public final Object target;


	public UiActionHandler(Object target, byte kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object invoke(Object argument) {
		byte kind = this.kind;
		Object target = this.target;

		switch (kind) {
		case 0:
			ShowableDialog owner = (ShowableDialog)target;
			// The argument is only cast, never used. The dialog is shown before the disposable
			// wrapping it is returned.
			EffectScope registry = (EffectScope)argument;
			owner.show();
			return new DialogDisposable(owner);
		case 1:
			InputToolbarIntegration owner2 = (InputToolbarIntegration)target;
			((Boolean)argument).getClass();
			InputToolbarIntegration._access$onDismissStartBrowsingCfr(owner2);
			return Unit.INSTANCE;
		case 2:
			ActionHandler owner3 = (ActionHandler)target;
			UiAction action = (UiAction)argument;
			owner3.handle(action);
			return Unit.INSTANCE;
		default:
			return UrlInputFragment.handleUrlInput((UrlInputFragment)target, (String)argument);
		}
	}
}
