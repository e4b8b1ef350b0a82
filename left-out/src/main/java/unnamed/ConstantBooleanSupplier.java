package unnamed;

/**
 * Returns the boxed flag fixed at construction on every call.
 */
public final class ConstantBooleanSupplier implements ActionSupplier {
    public final boolean value;

    public ConstantBooleanSupplier(boolean displayOnEmptySelection) {
        value = displayOnEmptySelection;
    }

    @Override
    public final Object invoke() {
        return value;
    }
}
