package unnamed;

/**
 * Returns the same ValueHolder2 on every call, fixed at construction.
 */
public final class ConstantSupplier2 implements ActionSupplier {
    public final ValueHolder2 value;

    public ConstantSupplier2(ValueHolder2 styleUpdater) {
        value = styleUpdater;
    }

    @Override
    public final Object invoke() {
        return value;
    }
}
