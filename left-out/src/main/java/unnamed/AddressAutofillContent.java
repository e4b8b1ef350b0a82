/*
 * Holds an address, an editable flag and two Function0 callbacks, and each invoke passes all four,
 * with the composer and freshly computed flags, to AddressComposables.render before returning
 * Unit.
 */
package unnamed;

import mozilla.components.concept.storage.Address;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AddressAutofillContent implements Function2 {
    public final Address address;
    public final boolean isEditable;
    public final Function0 contentForView;
    public final Function0 contentForReadOnly;

    public AddressAutofillContent(Address address, boolean isEditable, Function0 contentForView,
            Function0 contentForReadOnly, int changed) {
        this.address = address;
        this.isEditable = isEditable;
        this.contentForView = contentForView;
        this.contentForReadOnly = contentForReadOnly;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a UiComposer or this cast throws ClassCastException; the
        // second must be an Integer, which is only checked and never used.
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changedArg).getClass();
        // Flags come from the constant 1 alone, whatever changed value reached the constructor,
        // since that value is not stored.
        int flags = ChangedFlags.update(1);
        AddressComposables.render(address, isEditable, this.contentForView, contentForReadOnly, composer, flags);
        return Unit.INSTANCE;
    }
}
