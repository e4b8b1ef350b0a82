/*
 * Compose content for the save-or-update address prompt. A padded, full-width column holds a title
 * row with a lock icon, the address summary, and an end-aligned row of two buttons. isUpdate
 * chooses between update and save strings for both the title and the confirm label. Each of the
 * three layout nodes is started, created or reused, filled through the setters, and ended in the
 * same sequence.
 */
package unnamed;

import mozilla.components.concept.storage.Address;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SaveAddressPromptContent implements Function2 {
    public final Address address;
    public final boolean isUpdate;
    public final Function0 onNotNow;
    public final Function0 onConfirm;

    public SaveAddressPromptContent(Address address, boolean isUpdate, Function0 onNotNow,
            Function0 onConfirm) {
        this.address = address;
        this.isUpdate = isUpdate;
        this.onNotNow = onNotNow;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        // Content is emitted only when shouldExecute accepts bit 0 of changed together with
        // whether the low two bits differ from 2. Otherwise the group is skipped to its end.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            FillModifier fillMaxWidth = Sizes.FILL_MAX_WIDTH;
            CompositionLocal styleLocal = PromptLocals.LOCAL_PROMPT_STYLE;
            ((PromptStyle) composer.consume(styleLocal)).dimensions.getClass();
            Modifier2 columnModifier = Paddings.padding(fillMaxWidth, 16.0F);
            // Outer column: title row, address and button row
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP,
                    Alignment.Companion.START, composer, 0);
            // The key hash, the locals and the materialized modifier are gathered before the node
            // starts, then written into it by the setters below.
            int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier2 columnMaterialized = ComposedModifiers.materialize(composer, columnModifier);
            UiNode.COMPANION.getClass();
            // No node can be created without an applier. If invalidApplier returns, throw null
            // still ends the method with a NullPointerException.
            if (composer.getApplier() == null) {
                Composables.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created while inserting. During recomposition the existing node at
            // this position is reused.
            if (composer.getInserting()) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            MeasurePolicySetter setMeasurePolicy = UiNode.Companion.SET_MEASURE_POLICY;
            // The same four setter objects are reused for the two nested rows, so every node
            // receives policy, locals, key hash and modifier in the same order.
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            LocalMapSetter setLocalMap = UiNode.Companion.SET_LOCAL_MAP;
            NodeUpdater.set(composer, setLocalMap, columnLocals);
            Integer columnKey = columnKeyHash;
            KeyHashSetter setKeyHash = UiNode.Companion.SET_KEY_HASH;
            NodeUpdater.set(composer, setKeyHash, columnKey);
            NodeUpdater.applyKeyHash(composer);
            ModifierSetter setModifier = UiNode.Companion.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, columnMaterialized);
            Arrangements.Horizontal start = Arrangements.START;
            BiasAlignment.Vertical centerVertically = Alignment.Companion.CENTER_VERTICALLY;
            // Title row children start at the start edge and are centered vertically.
            RowMeasurePolicy titlePolicy = RowLayout.measurePolicy(start, centerVertically, composer, 48);
            int titleKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier2.Companion empty = Modifier2.Companion.INSTANCE;
            Modifier2 titleMaterialized = ComposedModifiers.materialize(composer, empty);
            if (composer.getApplier() == null) {
                Composables.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, titlePolicy);
            NodeUpdater.set(composer, setLocalMap, titleLocals);
            NodeUpdater.set(composer, setKeyHash, titleKeyHash);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(composer, setModifier, titleMaterialized);
            // A 24-unit lock icon, tinted with the theme's primary text color, is followed by a
            // 12-wide gap before the title.
            Painter lockIcon = PainterResources.painterResource(Drawables.mozac_ic_lock_24, composer, 0);
            Modifier2 iconModifier = Sizes.size(empty, 24.0F);
            CompositionLocal colorsLocal = ColorLocals.LOCAL_COLORS;
            Icons.icon(lockIcon, null, iconModifier, ((ColorScheme) composer.consume(colorsLocal)).textPrimary,
                    composer, 440, 0);
            Spacers.spacer(composer, Sizes.width(empty, 12.0F));
            boolean isUpdate = this.isUpdate;
            String title = StringResources.stringResource(isUpdate
                    ? Strings.mozac_feature_prompts_update_address_prompt_title
                    : Strings.mozac_feature_prompts_save_address_prompt_title, composer);
            ComposeSnapshot titleStyle = PromptTypography.DEFAULT.headline;
            FontWeight titleWeight = FontWeight.PROMINENT;
            Texts.text(title, null, ((ColorScheme) composer.consume(colorsLocal)).textPrimary, 0L, titleWeight, 0L,
                    null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
            // Ends only the title row node, so the column stays open for the remaining children.
            composer.endNode();
            Spacers.spacer(composer, Sizes.height(empty, 20.0F));
            ((PromptStyle) composer.consume(styleLocal)).dimensions.getClass();
            ((PromptStyle) composer.consume(styleLocal)).dimensions.getClass();
            ((PromptStyle) composer.consume(styleLocal)).dimensions.getClass();
            // The three style reads above only null-check dimensions. The summary is then drawn
            // with fixed padding values.
            Modifier2 addressModifier = Paddings.paddingWithDefaults(empty, 36.0F, 0.0F, 16.0F, 0.0F, 10);
            AddressSummary.content(this.address, addressModifier, composer, 0);
            // A 20-unit gap separates the summary from the buttons, the same as the gap above it.
            Spacers.spacer(composer, Sizes.height(empty, 20.0F));
            // Button row: "not now" and save/update confirmation
            RowMeasurePolicy buttonsPolicy = RowLayout.measurePolicy(Arrangements.END, centerVertically, composer, 54);
            int buttonsKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
            // Unlike the title row, the button row fills the full width. This lets END arrangement
            // push both buttons to the end edge.
            Modifier2 buttonsMaterialized = ComposedModifiers.materialize(composer, fillMaxWidth);
            if (composer.getApplier() == null) {
                Composables.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, buttonsPolicy);
            NodeUpdater.set(composer, setLocalMap, buttonsLocals);
            NodeUpdater.set(composer, setKeyHash, buttonsKeyHash);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(composer, setModifier, buttonsMaterialized);
            // The not-now button receives onNotNow unchanged.
            TextButtons.textButton(StringResources.stringResource(Strings.mozac_feature_prompt_not_now, composer),
                    this.onNotNow, null, false, null, composer, 0, 60);
            // An 8-wide gap separates the two buttons.
            Spacers.spacer(composer, Sizes.width(empty, 8.0F));
            // onConfirm is passed through unchanged, and only its label depends on isUpdate.
            PrimaryButtons.primaryButton(StringResources.stringResource(isUpdate
                    ? Strings.mozac_feature_prompt_update_confirmation
                    : Strings.mozac_feature_prompt_save_confirmation, composer), null, false, 0L, 0L, null, 0L,
                    onConfirm, composer, 0, 254);
            // These two endNode calls close the button row and then the outer column, balancing
            // the three node starts.
            composer.endNode();
            composer.endNode();
        } else {
            // When skipped, the content emitted earlier for this group is left in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
