/*
 * Deferred action over two captured objects, with kind picking the branch. Kind 0 follows a
 * placement: it reads the current x and y from the state's value sources and compares them with
 * the values seen last time. When either has moved, it restarts the host's two slot animators,
 * invalidates the view, records the sources for the node's slot and lays the node out again. It
 * then saves fresh readings for the next call. Every other kind hands a metric and its serializer
 * to ObjectMetricType.b.
 */
package unnamed;

import mozilla.telemetry.glean.private_.ObjectMetricType;
import mozilla.telemetry.glean.private_.ObjectSerialize;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ParamsAction implements Function0 {
    /**
     * first and second are cast to different types in each branch, so the constructor arguments
     * must match what the chosen kind expects.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public ParamsAction(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    PlacementState state = (PlacementState) first;
                    SceneHost host = (SceneHost) second;
                    ValueSource xSource = state.xSource;
                    ValueSource ySource = state.ySource;
                    Float lastX = state.lastX;
                    Float lastY = state.lastY;
                    // A delta is zero when its source or its last value is missing, so the first
                    // call, with lastX still null, never counts as movement; with lastX 10 and a
                    // current reading of 14, dx is 4.
                    float dx = xSource != null && lastX != null ? ((Number) xSource.supplier.invoke()).floatValue() - lastX.floatValue() : 0.0F;
                    float dy = ySource != null && lastY != null ? ((Number) ySource.supplier.invoke()).floatValue() - lastY.floatValue() : 0.0F;
                    if (dx != 0.0F || dy != 0.0F) {
                        // The slot is resolved before the animators restart and is used after
                        // invalidation to find this node's record.
                        int slot = host.resolveSlot(state.nodeId);
                        SlotRecord recordA = (SlotRecord) host.slots().get(host.keyA);
                        if (recordA != null) {
                            // An IllegalStateException from starting an animator is caught, so one
                            // failing animator stops neither the other animator nor the relayout.
                            try {
                                SlotAnimator animA = host.animA;
                                if (animA != null) {
                                    animA.start(host.convert(recordA));
                                    Unit unit = Unit.INSTANCE;
                                }
                            } catch (IllegalStateException e) {
                                Unit unit = Unit.INSTANCE;
                            }
                        }
                        SlotRecord recordB = (SlotRecord) host.slots().get(host.keyB);
                        if (recordB != null) {
                            try {
                                SlotAnimator animB = host.animB;
                                if (animB != null) {
                                    animB.start(host.convert(recordB));
                                    Unit unit = Unit.INSTANCE;
                                }
                            } catch (IllegalStateException e) {
                                Unit unit = Unit.INSTANCE;
                            }
                        }
                        // The view is invalidated whenever movement was seen, whether or not
                        // either animator exists.
                        host.view.invalidate();
                        SlotRecord record = (SlotRecord) host.slots().get(slot);
                        if (record != null) {
                            NodeBinding binding = record.binding;
                            if (binding != null) {
                                androidx.compose.ui.node.e node = binding.node;
                                // Sources are stored in xLayers and yLayers, and applyLayout runs,
                                // only when the slot's record has a binding with a node; otherwise
                                // both steps are skipped.
                                if (node != null) {
                                    if (xSource != null) {
                                        host.xLayers.put(slot, xSource);
                                    }
                                    if (ySource != null) {
                                        host.yLayers.put(slot, ySource);
                                    }
                                    host.applyLayout(node);
                                }
                            }
                        }
                    }
                    // The saved values are refreshed on every call, even when nothing moved, so
                    // the next call measures change from now; the suppliers are read again here
                    // rather than reusing the readings taken for dx and dy.
                    if (xSource != null) {
                        state.lastX = xSource.supplier.invoke();
                    }
                    if (ySource != null) {
                        state.lastY = ySource.supplier.invoke();
                    }
                    return Unit.INSTANCE;
                }
            default:
                return ObjectMetricType.b((ObjectMetricType) first, (ObjectSerialize) second);
        }
    }
}
