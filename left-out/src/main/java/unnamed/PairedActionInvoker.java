/*
 * Renders the stored owner reference and helper through ItemComposables when called with a
 * composer, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PairedActionInvoker implements Function2
{
    public final OwnerReference ownerRef;
    public final ComposeSlot helper;

    public PairedActionInvoker(final OwnerReference ownerRef, final ComposeSlot helper, final int flags) {
        this.ownerRef = ownerRef;
        this.helper = helper;
    }

    @Override
    public final Object invoke(final Object composer, final Object majorVersion) {
        final ComposeRecomposer composer2 = (ComposeRecomposer)composer;
        ((Integer)majorVersion).getClass();
        // Uses the fixed value 49, not anything the caller passed.
        final int updateChangedFlags = ComposeHashing.updateChangedFlags(49);
        // The second argument is only cast and null-checked, so a null or non-Integer value throws
        // before rendering; its value never reaches the render call.
        ItemComposables.render(this.ownerRef, this.helper, composer2, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
