/*
 * Composes a popup's content. When execution is needed, it emits one layout node whose modifier
 * carries a remembered pointer-input handler and a global-layout callback into popupLayout. The
 * node is made transparent until its position can be calculated, and the content function taken
 * from popupState then runs inside it. The rememberedValue calls follow slots in a fixed order, so
 * their sequence has to stay the same across compositions.
 */
package unnamed;

import androidx.compose.ui.window.PopupLayout;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PopupContentLambda implements Function2 {
    public final PopupLayout popupLayout;
    public final ExperimentObserver popupState;

    public PopupContentLambda(PopupLayout popupLayout, ExperimentObserver experimentObserver) {
        this.popupLayout = popupLayout;
        this.popupState = experimentObserver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeRecomposer composeRecomposer = (ComposeRecomposer) obj;
        int flags = ((Integer) obj2).intValue();
        // The low two bits of flags are passed on: flags 3 gives (1, true), and flags 2 gives (0,
        // false).
        if (composeRecomposer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Object remembered = composeRecomposer.rememberedValue();
            ComposeRecomposer.Companion.Empty empty = ComposeRecomposer.Companion.EMPTY;
            // The handler factory depends on no input, so it is created once for this slot and
            // reused on later compositions.
            if (remembered == empty) {
                ContentLambdaFactory contentLambdaFactory = new ContentLambdaFactory((byte) 0);
                composeRecomposer.updateRememberedValue(contentLambdaFactory);
                remembered = contentLambdaFactory;
            }
            Function1 pointerHandler = (Function1) remembered;
            Modifier2 pointerModifier = Pointers.pointerInput(Modifier2.Companion.INSTANCE, false, pointerHandler);

            PopupLayout popupLayout = this.popupLayout;
            boolean changed = composeRecomposer.changed(popupLayout);
            Object rememberedLayoutCallback = composeRecomposer.rememberedValue();
            // The layout callback captures popupLayout, so it is rebuilt whenever changed reports
            // a different popupLayout, not only on the first composition.
            if (changed || rememberedLayoutCallback == empty) {
                rememberedLayoutCallback = new MultiActionFunction(popupLayout, (byte) 0);
                composeRecomposer.updateRememberedValue(rememberedLayoutCallback);
            }
            Modifier2 layoutModifier = pointerModifier.onGlobalLayout(new OnGlobalLayout((Function1) rememberedLayoutCallback));
            // Keep the popup invisible until its position can be calculated
            float alpha = popupLayout.getCanCalculatePosition() ? 1.0f : 0.0f;
            // The graphics layer is added only in the transparent case, so a positioned popup gets
            // no extra layer.
            if (alpha != 1.0f) {
                layoutModifier = GraphicsLayers.graphicsLayer(layoutModifier, 0.0f, alpha, 0.0f, 0.0f, 0L, null, true, 0L, 0L, 1044475);
            }

            Function2 content = (Function2) this.popupState.getValue();
            Object rememberedPolicy = composeRecomposer.rememberedValue();
            // The density policy is a shared singleton and is stored in this slot only once.
            if (rememberedPolicy == empty) {
                rememberedPolicy = ContentLambda.INSTANCE;
                composeRecomposer.updateRememberedValue(rememberedPolicy);
            }
            DensityHolder density = (DensityHolder) rememberedPolicy;
            int hashCode = Long.hashCode(composeRecomposer.compoundKeyHash());
            CompositionContext compositionContext = composeRecomposer.currentCompositionContext();
            Modifier2 materializedModifier = ComposedModifier.materialize(composeRecomposer, layoutModifier);
            // Emitting a node needs an applier; without one, failMissingApplier is called before
            // any node is started.
            if (composeRecomposer.getApplier() == null) {
                ApplierChecks.failMissingApplier();
                throw null;
            }
            composeRecomposer.startNode();
            if (composeRecomposer.inserting()) {
                composeRecomposer.createNode();
            } else {
                composeRecomposer.useNode();
            }
            ComposerUpdater.set(composeRecomposer, ComposeNodes.Companion.SET_DENSITY_HOLDER, density);
            ComposerUpdater.set(composeRecomposer, ComposeNodes.Companion.SET_COMPOSITION_CONTEXT, compositionContext);
            Integer numValueOf = Integer.valueOf(hashCode);
            ComposerUpdater.set(composeRecomposer, ComposeNodes.Companion.SET_COMPOSITE_KEY_HASH, numValueOf);
            ComposerUpdater.init(composeRecomposer);
            ComposerUpdater.set(composeRecomposer, ComposeNodes.Companion.SET_MODIFIER, materializedModifier);
            // Content is composed between startNode and endNode, so the nodes it emits sit inside
            // this one.
            content.invoke(composeRecomposer, 0);
            composeRecomposer.endNode();
        } else {
            composeRecomposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
