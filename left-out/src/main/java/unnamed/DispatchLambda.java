/*
 * One-argument callback whose kind picks the action: kind 0 returns the node's resolved value,
 * kind 1 calls i0(false) on a node when c() is true, and any other kind calls s() on a popup
 * layout only while it is attached to a window.
 */
package unnamed;

import androidx.compose.ui.window.PopupLayout;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DispatchLambda implements Function1 {
    public final byte kind;

    /**
     * Kind is 0 whatever value is passed.
     */
    public DispatchLambda(int ignored) {
        this.kind = 0;
    }

    public DispatchLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return ((ResolvableNode) obj).resolve();

            case 1:
                androidx.compose.ui.node.e node = (androidx.compose.ui.node.e) obj;
                if (node.c()) node.i0(false);
                return Unit.INSTANCE;

            default:
                PopupLayout layout = (PopupLayout) obj;
                DispatchLambda ignored = PopupLayout.Q;
                if (layout.isAttachedToWindow()) layout.s();
                return Unit.INSTANCE;
        }
    }
}
