/*
 * Walks a layout node's modifier chain from tail to head and visits every node that carries kind
 * bit 0x8, including nodes reached through delegating nodes. Each TraversableNode works with a
 * TraversalScope kept in the shared traversalScopeRef. A node that asks to traverse gets a fresh
 * TraversalState stored there, and a dirty node marks the state currently held as changed. Each
 * node then traverses with whatever state the reference holds at that moment. Unit is returned so
 * the class can serve as a Kotlin Function0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NodeChainUpdater implements Function0 {
    public final androidx.compose.ui.node.e layoutNode;
    public final MutableValue traversalScopeRef;

    public NodeChainUpdater(androidx.compose.ui.node.e layoutNode, MutableValue traversalScopeRef) {
        this.layoutNode = layoutNode;
        this.traversalScopeRef = traversalScopeRef;
    }

    @Override
    public final Object invoke() {
        NodeChain nodes = layoutNode.Q;
        // Only nodes carrying kind bit 0x8 take part in this pass
        if ((nodes.head.aggregateChildKindSet & 0x8) != 0) {
            // Parent links lead from the tail toward the head, so chain entries are visited in
            // reverse order.
            for (Modifier2.Node entry = nodes.tail; entry != null; entry = entry.parent) {
                if ((entry.kindSet & 0x8) != 0) {
                    Modifier2.Node node = entry;
                    // The stack is created lazily, only when a delegating node has two or more
                    // matching delegates.
                    MutableNodeStack<Modifier2.Node> stack = null;
                    while (node != null) {
                        if (node instanceof TraversableNode) {
                            TraversableNode traversableNode = (TraversableNode) node;
                            boolean shouldTraverse = traversableNode.shouldTraverse();
                            MutableValue traversalScopeRef = this.traversalScopeRef;
                            if (shouldTraverse) {
                                TraversalState traversalState = new TraversalState();
                                traversalScopeRef.value = traversalState;
                                traversalState.initialized = true;
                            }
                            // The dirty mark goes to the state now in the reference, which is
                            // either the one just created or one left there by an earlier node.
                            if (traversableNode.isDirty()) {
                                ((TraversalState) traversalScopeRef.value).changed = true;
                            }
                            traversableNode.traverse((TraversalScope) traversalScopeRef.value);
                        } else if ((node.kindSet & 0x8) != 0 && node instanceof DelegatingNode) {
                            Modifier2.Node delegate = ((DelegatingNode) node).delegate;
                            int matchCount = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 0x8) != 0) {
                                    // With matching delegates A, B and C: A is first held in node.
                                    // At B, A and B both go onto the stack and node is cleared. C
                                    // is then pushed too, matchCount ends at 3, and control falls
                                    // through to the pop below.
                                    if (++matchCount == 1) {
                                        node = delegate;
                                    } else {
                                        if (stack == null) {
                                            stack = new MutableNodeStack<>(new Modifier2.Node[16]);
                                        }
                                        if (node != null) {
                                            stack.push(node);
                                            node = null;
                                        }
                                        stack.push(delegate);
                                    }
                                }
                            }
                            // A single matching delegate is visited directly without the stack
                            if (matchCount == 1) {
                                continue;
                            }
                        }
                        // Takes the next pending node; the inner loop ends for this chain entry
                        // once this yields null.
                        node = NodeStacks.pop(stack);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
