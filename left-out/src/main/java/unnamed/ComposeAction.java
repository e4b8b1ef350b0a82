/*
 * Stores the arguments of a composable call so the composition can run it again. Each invoke
 * passes the stored owner, span provider, destination, slot, options and result type to
 * ActionComposables.content with the composer it receives, and ignores its second argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeAction implements Function2 {
    public final ActionDestination destination;
    public final ComposeSlot onAction;
    public final int options;
    public final ActionOwner owner;
    public final byte resultType;
    public final Function0 spanProvider;

    public ComposeAction(ActionOwner owner, Function0 spanProvider, ActionDestination destination, ComposeSlot onAction, int options, int resultType) {
        this.owner = owner;
        this.spanProvider = spanProvider;
        this.destination = destination;
        this.onAction = onAction;
        this.options = options;
        // Narrowed to a byte, so only the low eight bits of the given result type survive.
        this.resultType = (byte) resultType;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        // The low bit is set on the stored options before they go through
        // ComposeHashing.updateFlags.
        ActionComposables.content(this.owner, this.spanProvider, this.destination, this.onAction, composer, ComposeHashing.updateFlags(this.options | 1), this.resultType);
        return Unit.INSTANCE;
    }
}
