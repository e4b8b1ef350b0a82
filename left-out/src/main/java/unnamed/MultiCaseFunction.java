/*
 * Runs one of three single-argument actions chosen by the kind byte. Kind 0 re-registers read
 * observation for a state object on its node's snapshot observer. Kind 1 sends an
 * animateContentSize event to the receiver held by a reference. Every other kind returns a copy of
 * a text style that carries a value from a spec.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class MultiCaseFunction implements Function1 {
    public final byte kind;
    public final Object receiver;

    public MultiCaseFunction(Object receiver, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        Object receiver = this.receiver;
        switch(kind) {
            case 0: {
                ComposeNode node = (ComposeNode) receiver;
                StateObject state = (StateObject) arg;
                // A state that is absent from its own observed set is ignored, and the call just
                // returns Unit.
                if(state.observed.contains(state)) {
                    SnapshotObserverHolder snapshotObserver = node.owner.getSnapshotObserver();
                    MultiCaseFunction changeHandler = node.changeHandler;
                    ParamsAction action = new ParamsAction(state, node, (byte) 0);
                    // The node's own change handler and a ParamsAction tied to this state and node
                    // are passed along with the state.
                    snapshotObserver.observer.observeReads(state, changeHandler, action);
                }

                return Unit.INSTANCE;
            }
            case 1:
                ((EventReceiver) ((ValueRef) receiver).ref.get()).dispatch(new AnimationEvent("animateContentSize", arg));
                return Unit.INSTANCE;
            default: {
                Spec spec = (Spec) receiver;
                TextStyle style = (TextStyle) arg;
                style.getClass();
                // The spec must be a Spec.Config or the cast throws; its value fills the tenth
                // slot, and the other slots are passed as null or 0L.
                return TextStyle.copyWithDefaults(style, null, null, null, null, null, null, null, null, null, ((Spec.Config) spec).value, 0L, null, null, null, 520191);
            }
        }
    }
}
