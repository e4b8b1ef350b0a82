/*
 * Callback that dispatches on its kind byte and casts the shared target to a different type per
 * branch: it binds a subscriber holder, resolves a pointer index, stores a scroll vector, or
 * decides how a tree traversal goes on. Each kind must be paired with a target of the matching
 * type, or the cast fails at invocation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DispatchFunction1 implements Function1 {
    public final byte kind;
    public final Object target;

    public DispatchFunction1(final Object target, final byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                Subscriber.Holder.bind((Subscriber.Holder)o, (Subscriber)this.target, 0, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                return Resolver.resolve((Context2)o, ((Pointer)this.target).index);
            }
            case 2: {
                final Vector reference = (Vector)o;
                final OffsetState currentOffset = ((ScrollGestureState)this.target).getCurrentOffset();
                // Without a current offset state the vector is dropped and nothing is stored.
                if (currentOffset != null) {
                    currentOffset.value = reference;
                }
                return Unit.INSTANCE;
            }
            default: {
                final Handler handler = (Handler)this.target;
                final Traversal traversal = (Traversal)o;
                TraversalAction action;
                // A detached node skips its whole subtree; for an attached one the traversal drops
                // this handler from its pending set, clears pending and current, and continues.
                if (!traversal.node.isAttached) {
                    action = TraversalAction.SkipSubtreeAndContinueTraversal;
                }
                else {
                    final Pending pending = traversal.pending;
                    if (pending != null) {
                        pending.remove(handler);
                    }
                    traversal.pending = null;
                    traversal.current = null;
                    action = TraversalAction.ContinueTraversal;
                }
                return action;
            }
        }
    }
}
