/*
 * Function0 that runs one of two actions chosen by the kind byte, with left and right holding that
 * action's inputs. Kind 0 resolves a Bounds: it prefers what an optional Function0 returns and
 * otherwise derives one from a node chain context. Any other kind hands a privacy policy prompt
 * and a GeckoResult to AutocompleteHelper and returns Unit.
 */
package unnamed;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KindedInvoker implements Function0 {
    public final byte kind;
    public final Object left;
    public final Object right;

    public KindedInvoker(Object left, Object right, byte kind) {
        this.kind = kind;
        this.left = left;
        this.right = right;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object right = this.right;
        Object left = this.left;
        switch (kind) {
            case 0:
                Function0 interceptor = (Function0) left;
                androidx.compose.ui.node.k nodeChainContext = (androidx.compose.ui.node.k) right;
                Bounds offset = null;
                if (interceptor != null) {
                    offset = (Bounds) interceptor.invoke();
                    // A null interceptor, or one that returns null, falls through to the node
                    // chain context. A non-null interceptor result is returned without looking at
                    // the context.
                    if (offset != null) {
                        return offset;
                    }
                }
                androidx.compose.ui.node.k p = nodeChainContext;
                // When w1().z is false the context is dropped, and null is returned.
                if (!p.w1().z) {
                    p = null;
                }
                if (p != null) {
                    // The rect starts at offset 0L and takes its size from p.o, converted through
                    // Sizes.toSize.
                    offset = Rects.fromOffsetAndSize(0L, Sizes.toSize(p.o));
                }
                return offset;
            default:
                AutocompleteHelper.handlePrivacyPolicyPrompt((GeckoSession.PromptDelegate.IdentityCredential.PrivacyPolicyPrompt) left, (GeckoResult) right);
                return Unit.INSTANCE;
        }
    }
}
