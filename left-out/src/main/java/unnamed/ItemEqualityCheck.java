/*
 * Two-argument function with two behaviours picked by constructor. The no-argument constructor
 * sets mode 0, which applies a modifier to a Compose node. The constructor taking an owner sets
 * mode 1, which reports whether two contexts agree on four state values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemEqualityCheck implements Function2 {
    /**
     * 0 for the modifier setter, 1 for the equality check.
     */
    public final byte mode;

    public ItemEqualityCheck() {
        mode = 0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object a, Object b) {
        switch (mode) {
            case 0: {
                ComposeNodes composeNodes = (ComposeNodes) a;
                Modifier2 modifier = (Modifier2) b;

                composeNodes.setModifier(modifier);

                return Unit.INSTANCE;
            }

            default: {
                // Compares, in order: the primary state's flag, the primary state's mode, the
                // primary state's detail, and the secondary state's flag. The comparison stops at
                // the first mismatch. A null context or null state counts as a null value, so two
                // null contexts compare equal.
                Context2 contextOld = (Context2) a;
                Context2 contextNew = (Context2) b;

                PrimaryState stateOld = contextOld != null ? contextOld.primaryState() : null;
                Boolean alwaysManualOld = stateOld != null ? stateOld.flag : null;

                PrimaryState stateNew = contextNew != null ? contextNew.primaryState() : null;
                Boolean alwaysManualNew = stateNew != null ? stateNew.flag : null;

                boolean result = false;

                // NullCheckUtils.areEqual is used for the nullable Boolean so that two nulls
                // match.
                if (NullCheckUtils.areEqual(alwaysManualOld, alwaysManualNew)) {
                    PrimaryState stateOld2 = contextOld != null ? contextOld.primaryState() : null;
                    StateMode recomposer = stateOld2 != null ? stateOld2.mode : null;

                    PrimaryState stateNew2 = contextNew != null ? contextNew.primaryState() : null;
                    StateMode recomposerNew = stateNew2 != null ? stateNew2.mode : null;

                    // The modes are compared by reference with ==, unlike the other three values.
                    if (recomposer == recomposerNew) {
                        PrimaryState stateOld3 = contextOld != null ? contextOld.primaryState() : null;
                        StateDetail frame = stateOld3 != null ? stateOld3.detail : null;

                        PrimaryState stateNew3 = contextNew != null ? contextNew.primaryState() : null;
                        StateDetail frameNew = stateNew3 != null ? stateNew3.detail : null;

                        if (NullCheckUtils.areEqual(frame, frameNew)) {
                            SecondaryState autofillMgr = contextOld != null ? contextOld.secondaryState() : null;
                            Boolean isAutofillNull = autofillMgr != null ? autofillMgr.flag : null;

                            SecondaryState autofillMgrNew = contextNew != null ? contextNew.secondaryState() : null;
                            Boolean isAutofillNullNew = autofillMgrNew != null ? autofillMgrNew.flag : null;

                            // Reached only when the first three values match, so this last
                            // comparison alone decides the result.
                            result = NullCheckUtils.areEqual(isAutofillNull, isAutofillNullNew);
                        }
                    }
                }

                return result;
            }
        }
    }

    public ItemEqualityCheck(ComparisonOwner owner) {
        mode = 1;
    }
}
