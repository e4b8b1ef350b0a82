package unnamed;

import mozilla.components.concept.storage.Address;

public final class AddressAutofillContent implements TwoArgFunction {
    public final Address address;
    public final boolean isEditable;
    public final ActionSupplier contentForView;
    public final ActionSupplier contentForReadOnly;

    public AddressAutofillContent(Address address, boolean isEditable, ActionSupplier contentForView,
            ActionSupplier contentForReadOnly, int changed) {
        this.address = address;
        this.isEditable = isEditable;
        this.contentForView = contentForView;
        this.contentForReadOnly = contentForReadOnly;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changedArg).getClass();
        // Flags come from the constant 1 alone, whatever changed value reached the constructor,
        // since that value is not stored.
        int flags = ChangedFlags.update(1);
        AddressComposables.render(address, isEditable, this.contentForView, contentForReadOnly, composer, flags);
        return UnitValue.INSTANCE;
    }
}
