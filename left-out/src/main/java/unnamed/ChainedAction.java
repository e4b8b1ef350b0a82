/*
 * Runs the wrapped first action, then the onAction callback of the second entry, and returns Unit;
 * the entry must be a ScreenState.ActionEntry or the cast fails.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChainedAction implements Function0 {
	public final Function0 first;
	public final ScreenState.Entry second;


	public ChainedAction(Function0 first, ScreenState.Entry second) {
		this.first = first;
		this.second = second;
	}

	@Override
	public final Object invoke() {
		this.first.invoke();
		((ScreenState.ActionEntry)this.second).onAction.invoke();
		return Unit.INSTANCE;
	}
}
