package unnamed;

public final class ChainedAction implements ActionSupplier {
	public final ActionSupplier first;
	public final ScreenState.Entry second;


	public ChainedAction(ActionSupplier first, ScreenState.Entry second) {
		this.first = first;
		this.second = second;
	}

	/**
	 * Runs first, then the entry's action. The cast throws unless second is an ActionEntry.
	 */
	@Override
	public final Object invoke() {
		this.first.invoke();
		((ScreenState.ActionEntry)this.second).onAction.invoke();
		return UnitValue.INSTANCE;
	}
}
