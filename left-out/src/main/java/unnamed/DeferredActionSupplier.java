/*
 * Produces one of five deferred results chosen by the kind byte, returning Unit from the
 * side-effect branches. Kind 0 takes a lazy value from a BrowserToolbarIntegration. Kind 1
 * requests autofill for a layout node using its registered bounds. Kind 2 wraps a ScreenModel in a
 * ready state, kind 3 calls MessageData.c, and any other kind dismisses a Dialog.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;

import androidx.compose.ui.platform.AndroidComposeView;

import mozilla.components.service.nimbus.messaging.MessageData;

import org.mozilla.focus.browser.integration.BrowserToolbarIntegration;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredActionSupplier implements Function0
{
    public final byte kind;
    public final Object target;

    public DeferredActionSupplier(final Object target, final byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        final byte kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            default: {
                ((Dialog)target).dismiss();
                return Unit.INSTANCE;
            }
            case 0: {
                return BrowserToolbarIntegration.provideLazyValue((BrowserToolbarIntegration)target);
            }
            case 1: {
                final androidx.compose.ui.node.e layoutNode = NodeLookup.requireLayoutNode((ModifierNodeRef)target);
                if (!layoutNode.E) {
                    final ComposeAutofillManager autofillManager = ((AndroidComposeView)OwnerLookup.requireOwner(layoutNode)).getAutofillManager();
                    // Without an autofill manager the request is dropped and Unit is still
                    // returned.
                    if (autofillManager != null) {
                        final Rect rect = autofillManager.tempRect;
                        final NodeRegistry registry = autofillManager.nodeRegistry;
                        final int semanticsId = layoutNode.n;
                        final androidx.compose.ui.node.e node = (androidx.compose.ui.node.e)registry.nodesById.get(semanticsId);
                        if (node != null && node.s != -4) {
                            final BoundsBuffer bounds = registry.bounds;
                            // Each node's bounds take two consecutive longs starting at its index:
                            // left and top first, then right and bottom.
                            final int index = registry.indexOf(node);
                            final long[] values = bounds.values;
                            final long topLeft = values[index];
                            final long bottomRight = values[index + 1];
                            // Each long packs two ints, the high 32 bits then the low 32 bits; for
                            // example topLeft 0x0000000A00000014 gives left 10 and top 20.
                            rect.set((int)(topLeft >> 32), (int)topLeft, (int)(bottomRight >> 32), (int)bottomRight);
                            autofillManager.platformProvider.getManager().requestAutofill(autofillManager.ownerView, layoutNode.n, rect);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                return new ScreenState.Ready((ScreenModel)target);
            }
            case 3: {
                return MessageData.c((MessageData)target);
            }
        }
    }
}
