/*
 * One-argument callback. Kind 0 passes the source and the captured params to the owner's delegate
 * lookup. Any other kind, given a dispose scope, binds the captured selection state to the
 * captured container and returns a SelectionBinding.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SelectionLambda implements Function1 {
    public final byte kind;
    public final Object receiver;
    public final Object argument;

    public SelectionLambda(Object captured0, Object captured1, byte kind) {
        this.kind = kind;
        this.receiver = captured0;
        this.argument = captured1;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (kind) {
            case 0: {
                LookupOwner owner = (LookupOwner) receiver;
                LookupParams params = (LookupParams) argument;
                LookupSource source = (LookupSource) obj;
                // A null source fails here with NullPointerException.
                source.getClass();
                return owner.delegate.lookup(source, params);
            }
            default: {
                SelectionStateHolder selection = (SelectionStateHolder) receiver;
                SelectionContainerRef newContainer = (SelectionContainerRef) argument;
                DisposeScope scope = (DisposeScope) obj;
                SelectionContainerRef current = selection.container;

                // A state that is already bound to a different container is rejected, so each
                // state serves only one container.
                if (current != null && current != newContainer) {
                    StateChecks.fail("A SelectionState can only be bound to one SelectionContainer. Please use rememberSelectionState() to create a unique state for each container.");
                    return null;
                }

                // A first bind records the container. Binding again to the same container is
                // allowed and returns a new binding object.
                if (current == null || current == newContainer) {
                    selection.container = newContainer;
                    return new SelectionBinding(selection, newContainer);
                }

                StateChecks.fail("A SelectionState can only be bound to one SelectionContainer. Please use rememberSelectionState() to create a unique state for each container.");
                return null;

            }
        }
    }
}
