/*
 * Composable content for a settings screen: a full-size column on the settings background colour
 * that holds a lazy list. When the composer decides the group should run, it emits the column
 * layout node and sets its measure policy, locals, compound key hash and modifier. It then
 * remembers a SettingsItemsContent built from the captured items, state, enabled flag, click
 * callback and title, and passes it to the lazy list as its content. Otherwise it skips the group.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import org.mozilla.focus.R$color;
import org.mozilla.focus.ui.theme.FocusThemeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FocusSettingsContent implements Function2 {
    public final boolean enabled;
    public final ArrayList items;
    public final Function0 onClick;
    public final ItemState state;
    public final String title;

    public FocusSettingsContent(ArrayList items, ItemState state, boolean enabled, Function0 onClick, String title) {
        this.items = items;
        this.state = state;
        this.enabled = enabled;
        this.onClick = onClick;
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The low bit is passed on, and the second argument is false only when the two low bits
        // equal 2. For example, changed = 2 gives false, while 0, 1 or 3 give true.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier2 modifier = Backgrounds.background(SizeModifiers.base.then(SizeModifiers.fillMax), ColorResources.get(R$color.settings_background, composer), Shapes.RECTANGLE);
            MeasurePolicy pw = Columns.measurePolicy(Arrangements.TOP, Alignment.Defaults.START, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash());
            CompositionContext compositionContext = composer.currentLocals();
            Modifier2 composedModifier = ModifierMaterializer.materialize(composer, modifier);
            ComposeNodes.instance.getClass();
            // Emitting a node needs an applier. The throw null after the report (a
            // NullPointerException) makes sure execution never continues past this point.
            if (composer.applier() == null) {
                ApplierChecks.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created while inserting a composition; on recomposition the existing
            // node is reused.
            if (composer.inserting()) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, ComposeNodes.Setters.SET_MEASURE_POLICY, pw);
            ComposerUpdater.set(composer, ComposeNodes.Setters.SET_LOCALS, compositionContext);
            Integer integer = hashCode;
            ComposerUpdater.set(composer, ComposeNodes.Setters.SET_HASH, integer);
            ComposerUpdater.updateHash(composer);
            ComposerUpdater.set(composer, ComposeNodes.Setters.SET_MODIFIER, composedModifier);
            // The dimensions are fetched only so a null result fails fast; their values are not
            // used.
            FocusThemeKt.getFocusDimensions(composer).getClass();
            ColorScheme colorScheme = Paddings.of(12.0F, 2);
            ArrayList itemsValue = this.items;
            // Each captured value is compared with the one from the previous composition. Any
            // change, or no remembered value yet, rebuilds the item content so the list sees the
            // new data.
            boolean itemsChanged = composer.changedInstance(itemsValue);
            ItemState stateValue = this.state;
            boolean changed1 = itemsChanged | composer.changed(stateValue);
            boolean enabledValue = this.enabled;
            boolean changed2 = changed1 | composer.changedFlag(enabledValue);
            Function0 onClickValue = this.onClick;
            boolean changed3 = changed2 | composer.changed(onClickValue);
            String titleValue = this.title;
            boolean changed4 = changed3 | composer.changed(titleValue);
            Object value = composer.rememberedValue();
            if (changed4 || value == Composer.Slots.EMPTY) {
                SettingsItemsContent itemsContent = new SettingsItemsContent(itemsValue, stateValue, enabledValue, onClickValue, titleValue);
                composer.updateRememberedValue(itemsContent);
                value = itemsContent;
            }
            // The remembered SettingsItemsContent is passed as the list's Function1 content,
            // together with the padding value built above.
            LazyLists.column(0, 507, null, null, composer, null, null, null, null, colorScheme, (Function1) value, false);
            // Closes the node opened by startReusableNode; these two calls must stay paired.
            composer.endNode();
            return Unit.INSTANCE;
        }
        // When nothing changed, the composer jumps past this group and keeps the output it
        // produced before.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
