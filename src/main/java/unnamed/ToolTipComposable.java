/*
 * Function2 with two actions chosen by type. Type 0 composes the privacy tooltip card: a
 * full-width column holding a rounded gradient box with a title, a message and a dismiss icon
 * button wired to the target callback. Any other type launches a ScrollByTask for the two float
 * deltas and returns TRUE. The card nests three nodes (column, box and inner column), each opened
 * with startNode and closed with endNode in reverse order.
 */
package unnamed;

import java.util.List;

import org.mozilla.focus.R$color;
import org.mozilla.focus.R$string;
import org.mozilla.focus.settings.privacy.ComposableSingletons$PreferenceToolTipComposeKt;
import org.mozilla.focus.ui.theme.FocusThemeKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToolTipComposable implements Function2 {
    public final byte type;
    public final Object target;

    public ToolTipComposable(Object obj, byte b) {
        this.type = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                Function0 onDismiss = (Function0) this.target;
                ComposeRecomposer composer = (ComposeRecomposer) obj;
                int intValue = (Integer) obj2;
                // Bit 0 of the changed int, and whether its low two bits differ from 2, decide
                // whether to compose; when composition is skipped, skipToGroupEnd passes over this
                // group's content.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
                    // The outer column fills the width and wraps its height, and it stacks
                    // children from the top with start alignment.
                    Modifier2 columnModifier = SizeModifiers.wrapContentHeight(fillWidth, 2);
                    Arrangements.Vertical top = Arrangements.TOP;
                    LayoutAlignment.Horizontal start = AlignmentDefaults.Values.START;
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
                    // The compound key hash, current locals and materialized modifier are captured
                    // before the node starts and then applied through the setters. All three nodes
                    // follow this same pattern.
                    int hashCode = Long.hashCode(composer.getCompoundKey());
                    CompositionContext locals = composer.getCurrentLocals();
                    Modifier2 materialized = ModifierMaterializer.materialize(composer, columnModifier);
                    ComposeNodes.COMPANION.getClass();
                    // A node needs an applier; without one, invalidApplier reports the error and
                    // this branch does not continue.
                    if (composer.getApplier() == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    // createNode runs on first insertion and useNode when recomposing an existing
                    // node.
                    if (composer.isInserting()) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(composer, ComposeNodes.Setters.SET_MEASURE_POLICY, columnPolicy);
                    ComposerUpdater.set(composer, ComposeNodes.Setters.SET_LOCALS, locals);
                    ComposerUpdater.set(composer, ComposeNodes.Setters.SET_COMPOSITE_KEY_HASH, Integer.valueOf(hashCode));
                    ComposerUpdater.applyCompositeKey(composer);
                    ComposerUpdater.set(composer, ComposeNodes.Setters.SET_MODIFIER, materialized);
                    Modifier2 fillWidthModifier = SizeModifiers.fillMaxWidth(fillWidth);
                    FocusThemeKt.getFocusDimensions(composer).getClass();
                    // The card has 16.0f padding outside and is clipped to 10.0f rounded corners,
                    // and the background uses the same rounded shape.
                    Modifier2 clipped = ClipModifiers.clip(PaddingModifiers.padding(fillWidthModifier, 16.0f), RoundedShapes.rounded(10.0f));
                    RoundedShape shape = RoundedShapes.rounded(10.0f);
                    // The gradient list puts the end color resource at index 0 and the start color
                    // resource at index 1.
                    ColorValue[] colors = new ColorValue[2];
                    long endColor = ResourceHelper.colorResource(R$color.cfr_pop_up_shape_end_color, composer);
                    colors[0] = new ColorValue(endColor);
                    long startColor = ResourceHelper.colorResource(R$color.cfr_pop_up_shape_start_color, composer);
                    colors[1] = new ColorValue(startColor);
                    List list = CollectionsKt.listOf(colors);
                    Modifier2 background = BackgroundModifiers.background(clipped, new GradientBrush(9187343239835811840L, 2139095040L, null, list), shape, 4);
                    // The box aligns children to top-start by default, so the dismiss button can
                    // move itself to TOP_END.
                    BoxPolicy boxPolicy = BoxLayout.measurePolicy(AlignmentDefaults.Values.TOP_START, false);
                    int hashCode2 = Long.hashCode(composer.getCompoundKey());
                    CompositionContext locals2 = composer.getCurrentLocals();
                    Modifier2 materialized2 = ModifierMaterializer.materialize(composer, background);
                    if (composer.getApplier() == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.isInserting()) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(composer, ComposeNodes.Setters.SET_MEASURE_POLICY, boxPolicy);
                    ComposerUpdater.set(composer, ComposeNodes.Setters.SET_LOCALS, locals2);
                    ComposerUpdater.set(composer, ComposeNodes.Setters.SET_COMPOSITE_KEY_HASH, Integer.valueOf(hashCode2));
                    ComposerUpdater.applyCompositeKey(composer);
                    ComposerUpdater.set(composer, ComposeNodes.Setters.SET_MODIFIER, materialized2);
                    Modifier2.Companion emptyModifier = Modifier2.Companion.INSTANCE;
                    Modifier2 rowModifier = SizeModifiers.fillMaxWidth(emptyModifier);
                    FocusThemeKt.getFocusDimensions(composer).getClass();
                    Modifier2 padded = PaddingModifiers.padding(rowModifier, 16.0f);
                    // The inner column spaces the title and message 10.0f apart and sits 16.0f
                    // inside the card.
                    ColumnPolicy spacedPolicy = ColumnLayout.measurePolicy(new Arrangements.Spaced(10.0f, new SpacingAlignment()), start, composer, 6);
                    int hashCode3 = Long.hashCode(composer.getCompoundKey());
                    CompositionContext locals3 = composer.getCurrentLocals();
                    Modifier2 materialized3 = ModifierMaterializer.materialize(composer, padded);
                    if (composer.getApplier() == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.isInserting()) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(composer, ComposeNodes.Setters.SET_MEASURE_POLICY, spacedPolicy);
                    ComposerUpdater.set(composer, ComposeNodes.Setters.SET_LOCALS, locals3);
                    ComposerUpdater.set(composer, ComposeNodes.Setters.SET_COMPOSITE_KEY_HASH, Integer.valueOf(hashCode3));
                    ComposerUpdater.applyCompositeKey(composer);
                    ComposerUpdater.set(composer, ComposeNodes.Setters.SET_MODIFIER, materialized3);
                    String title = ResourceHelper.stringResource(R$string.tool_tip_title, composer);
                    long titleSize = TextUnits.sp(16);
                    // The title is 16 sp and bold, and the message below is 14 sp. Both use the
                    // theme's tooltip color and pass sp(20).
                    ComposeText.render(title, null, FocusThemeKt.getFocusColors(composer).getPrivacySecuritySettingsToolTip_0d7_KjU(), titleSize, FontWeights.BOLD, TextUnits.fractionalSp(0.5d), null, null, TextUnits.sp(20), 0, false, 0, 0, null, composer, 102260736, 48, 259754);
                    ComposeText.render(ResourceHelper.stringResource(R$string.tool_tip_message, composer), null, FocusThemeKt.getFocusColors(composer).getPrivacySecuritySettingsToolTip_0d7_KjU(), TextUnits.sp(14), null, 0L, null, null, TextUnits.sp(20), 0, false, 0, 0, null, composer, 24576, 48, 260074);
                    // Closes the inner column, so the icon button that follows becomes its sibling
                    // inside the box, aligned to the box's top-end corner.
                    composer.endNode();
                    IconButtons.iconButton(onDismiss, ResourceHelper.stringResource(R$string.tool_tip_dismiss_button_content_description, composer), BoxScopeImpl.INSTANCE.align(emptyModifier, AlignmentDefaults.Values.TOP_END), null, false, null, ComposableSingletons$PreferenceToolTipComposeKt.getLambda$555431443$app(), composer, 12582912, 120);
                    // These two calls close the box and then the outer column, matching the
                    // earlier startNode calls in reverse.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ScrollHandler scrollHandler = (ScrollHandler) this.target;
                float floatValue = (Float) obj;
                float floatValue2 = (Float) obj2;
                // The scroll runs in the handler's coroutine scope, so TRUE is returned at once,
                // before the scroll finishes.
                BuildersKt.launch(scrollHandler.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollByTask(scrollHandler, floatValue, floatValue2, null));
                return Boolean.TRUE;
        }
    }
}
