package unnamed;

public final class LazyValueSetter implements ActionSupplier {
    public final MutableValue target;
    public final ActionSupplier source;

    public LazyValueSetter(MutableValue mutableValue, ActionSupplier actionSupplier) {
        this.target = mutableValue;
        this.source = actionSupplier;
    }

    @Override
    public final Object invoke() {
        Object result = this.source.invoke();
        this.target.value = result;
        return UnitValue.INSTANCE;
    }
}
