/*
 * Draws a button label and two buttons that wrap it, one filled and one outlined, through a
 * composer that tracks which arguments changed. Each function opens a restart group, folds a
 * change mark for each argument into one flags word, then either runs its body or calls
 * skipToGroupEnd. Inside the body, a defaults section fills in colors and modifiers from the
 * consumed locals. The body then calls the shared text or button composable with part of the
 * flags. Last, each function hands the restart scope a block built from the values it resolved.
 */
package unnamed

import android.content.res.Configuration

/**
 * Button label text; it may use more than two lines when the font is scaled up.
 */
fun LabelText(
    text: String,
    modifier: UiModifier,
    color: Long,
    composer: ComposerApi,
    changed: Int,
    defaults: Int,
) {
    var textColor = color
    val groupComposer = composer.startRestartGroup(1046714700)
    val textChanged = groupComposer.changed(text)
    val defaultMaxLines = 2
    // Each argument adds one of two marks, each in its own bit range: text adds 4 if changed, else
    // 2; the null instance adds 32, else 16; modifier adds 256, else 128.
    val baseFlags = changed or (if (textChanged) 4 else 2) or
        (if (groupComposer.changedInstance(null)) 32 else 16) or
        (if (groupComposer.changed(modifier)) 256 else 128)
    // The color is only tested when bit 8 of defaults is clear, so a defaulted color always adds
    // 1024, the same mark as an unchanged color.
    val colorFlag = if ((defaults and 8) == 0 && groupComposer.changed(textColor)) 2048 else 1024
    var flags = baseFlags or colorFlag
    // 0x493 keeps bits 0, 1, 4, 7 and 10, and 1170 is 2+16+128+1024. Example: with changed 0 and
    // nothing changed, the masked value is 1170, so the test is false. A new text adds 4 instead
    // of 2, which leaves 1168, so the test turns true.
    if (groupComposer.shouldExecute(flags and 1, (flags and 0x493) != 1170)) {
        groupComposer.startDefaults()
        // When bit 0 of changed is set and the defaults are still valid, the caller's color is
        // kept. If that color was defaulted, only its flag bits are cleared.
        if ((changed and 1) != 0 && !groupComposer.defaultsInvalid()) {
            groupComposer.skipToGroupEnd()
            if ((defaults and 8) != 0) {
                // 0x1c00 covers bits 10 to 12, where the color's 1024 or 2048 mark sits.
                flags = flags and 0x1c00.inv()
            }
        } else if ((defaults and 8) != 0) {
            // The color defaults to the current content color.
            textColor = (groupComposer.consume(ContentColorLocals.localContentColor) as PackedColor).value
            flags = flags and 0x1c00.inv()
        }
        groupComposer.endDefaults()
        // fontScale is read after endDefaults, so both defaults paths use the current scale.
        val fontScale = (groupComposer.consume(ConfigurationLocals.localConfiguration) as Configuration).fontScale
        groupComposer.startReplaceGroup(1215284886)
        groupComposer.endGroup(false)
        val style = TextStyles.defaults.label
        // Scaled-up fonts get as many lines as they need.
        val maxLines = if (fontScale > 1.0f) Int.MAX_VALUE else defaultMaxLines
        // flags and 0xe passes on only bits 1 to 3, which hold the text's 2 or 4 mark.
        TextComposables.text(
            text, null, 0L, 0L, null, 0L, null, TextAlignment(3), 0L, 0, false, maxLines, 0, style,
            groupComposer, flags and 0xe, 0, 113662,
        )
    } else {
        groupComposer.skipToGroupEnd()
    }
    val scope = groupComposer.endRestartGroup()
    if (scope != null) {
        // textColor may by now be the resolved content color rather than the argument.
        scope.updateBlock = LabelTextRestart(text, modifier, textColor, changed, defaults)
    }
}

/**
 * Filled button showing [text] as its label.
 */
fun FilledLabelButton(
    text: String,
    modifier: UiModifier,
    enabled: Boolean,
    contentColor: Long,
    containerColor: Long,
    labelModifier: UiModifier,
    labelColor: Long,
    onClick: ClickCallback,
    composer: ComposerApi,
    changed: Int,
    defaults: Int,
) {
    var isEnabled = enabled
    var currentContentColor = contentColor
    var currentContainerColor = containerColor
    var currentLabelColor = labelColor
    val groupComposer = composer.startRestartGroup(125691350)
    val textFlags = changed or (if (groupComposer.changed(text)) 4 else 2)
    val modifierFlags = textFlags or 0x30
    val enabledDefault = defaults and 4
    // When bit 2 of defaults marks enabled as defaulted, 0x1b0 sets both enabled marks (128 and
    // 256) and the modifier marks (0x30) without asking the composer.
    val enabledFlags = if (enabledDefault != 0) {
        textFlags or 0x1b0
    } else {
        modifierFlags or (if (groupComposer.changed(isEnabled)) 256 else 128)
    }
    val contentColorFlags = enabledFlags or 0x400
    val containerColorFlag =
        if ((defaults and 0x10) == 0 && groupComposer.changed(currentContainerColor)) 16384 else 8192
    val allFlags = contentColorFlags or containerColorFlag or 0x5b0000 or
        (if (groupComposer.changedInstance(onClick)) 67108864 else 33554432)
    var enabledValue = true
    val labelModifierValue: UiModifier
    val outerModifier: UiModifier
    // The mask keeps bit 0 and the low mark bit of each argument's slot. 38347922 equals
    // 0x2492492, the pattern in which every slot shows its unchanged mark.
    if (groupComposer.shouldExecute(allFlags and 1, (0x2492493 and allFlags) != 38347922)) {
        groupComposer.startDefaults()
        val flags: Int
        if ((changed and 1) != 0 && !groupComposer.defaultsInvalid()) {
            groupComposer.skipToGroupEnd()
            // 0xfc00 clears bits 10 to 15 when the container color is defaulted; otherwise 0x1c00
            // clears only bits 10 to 12. 0x1c00000 then clears bits 22 to 24.
            flags = (if ((defaults and 0x10) != 0) allFlags and 0xfc00.inv() else allFlags and 0x1c00.inv()) and
                0x1c00000.inv()
            outerModifier = modifier
            labelModifierValue = labelModifier
        } else {
            if (enabledDefault == 0) {
                enabledValue = isEnabled
            }
            ButtonStyleDefaults.contentPadding
            val paletteLocal = ColorPalettes.localPalette
            // On this path the label color always comes from the palette's filled colors, and the
            // content color is set to the same value below.
            currentLabelColor =
                ButtonStyleDefaults.filledColors(groupComposer.consume(paletteLocal) as ColorPalette).contentColor
            var defaultFlags = allFlags and 0x1c00.inv()
            // Bit 4 of defaults (0x10) takes the container color from the palette; without it, the
            // caller's container color stays.
            if ((defaults and 0x10) != 0) {
                currentContainerColor = (groupComposer.consume(paletteLocal) as ColorPalette).filledContainer
                defaultFlags = allFlags and 0xfc00.inv()
            }
            flags = defaultFlags and 0x1c00000.inv()
            val emptyModifier = UiModifier.Empty.INSTANCE
            isEnabled = enabledValue
            currentContentColor = currentLabelColor
            outerModifier = emptyModifier
            // The button and the label get the same empty modifier.
            labelModifierValue = outerModifier
        }
        groupComposer.endDefaults()
        val themeLocal = ButtonThemeLocals.localButtonTheme
        (groupComposer.consume(themeLocal) as ButtonTheme).config
        (groupComposer.consume(themeLocal) as ButtonTheme).config
        val padding = PaddingInsets(24.0f, 12.0f, 24.0f, 12.0f)
        // (flags shr 24) and 0xe moves the onClick mark (33554432 or 67108864) down to 2 or 4.
        // flags and 0x380 keeps bits 7 to 9, where the enabled marks sit.
        ButtonComposables.filledButton(
            onClick,
            outerModifier,
            isEnabled,
            null,
            ButtonStyleDefaults.buttonColors(currentContainerColor, currentContentColor, groupComposer),
            null,
            null,
            padding,
            ComposableLambdas.rememberLambda(
                1518315494,
                FilledLabelButtonContent(text, labelModifierValue, currentLabelColor),
                groupComposer,
            ),
            groupComposer,
            ((flags shr 24) and 0xe) or 0x30000030 or (flags and 0x380),
            360,
        )
    } else {
        groupComposer.skipToGroupEnd()
        outerModifier = modifier
        labelModifierValue = labelModifier
    }
    val scope = groupComposer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = FilledLabelButtonRestart(
            text, outerModifier, isEnabled, currentContentColor, currentContainerColor,
            labelModifierValue, currentLabelColor, onClick, changed, defaults,
        )
    }
}

/**
 * Outlined button showing [text] as its label.
 */
fun OutlinedLabelButton(
    text: String,
    modifier: UiModifier,
    enabled: Boolean,
    contentColor: Long,
    containerColor: Long,
    borderColor: Long,
    labelModifier: UiModifier,
    onClick: ClickCallback,
    composer: ComposerApi,
    changed: Int,
) {
    var currentContentColor = contentColor
    var currentContainerColor = containerColor
    var currentBorderColor = borderColor
    val groupComposer = composer.startRestartGroup(-794030364)
    // Only text and onClick are tested. 0xd925b0 supplies the unchanged marks for every other
    // slot, so only those two arguments, or bits already in changed, can make the test below true.
    val allFlags = changed or (if (groupComposer.changed(text)) 4 else 2) or 0xd925b0 or
        (if (groupComposer.changedInstance(onClick)) 67108864 else 33554432)
    var isEnabled = true
    val labelModifierValue: UiModifier
    val outerModifier: UiModifier
    if (groupComposer.shouldExecute(allFlags and 1, (0x2492493 and allFlags) != 38347922)) {
        groupComposer.startDefaults()
        val flags: Int
        if ((changed and 1) != 0 && !groupComposer.defaultsInvalid()) {
            groupComposer.skipToGroupEnd()
            outerModifier = modifier
            // enabled is read only on the skip paths. The defaults path leaves isEnabled true.
            isEnabled = enabled
            // 0x7fc00 clears bits 10 to 18, the three color slots.
            flags = allFlags and 0x7fc00.inv()
            labelModifierValue = labelModifier
        } else {
            val paletteLocal = ColorPalettes.localPalette
            // The content color comes from the palette's primary, the container color from the
            // outlined colors and the border color from the palette's outline, whatever was
            // passed.
            currentContentColor = (groupComposer.consume(paletteLocal) as ColorPalette).primary
            ButtonStyleDefaults.contentPadding
            currentContainerColor =
                ButtonStyleDefaults.outlinedColors(groupComposer.consume(paletteLocal) as ColorPalette).containerColor
            currentBorderColor = (groupComposer.consume(paletteLocal) as ColorPalette).outline
            outerModifier = UiModifier.Empty.INSTANCE
            flags = allFlags and 0x7fc00.inv()
            labelModifierValue = outerModifier
        }
        groupComposer.endDefaults()
        ButtonStyleDefaults.contentPadding
        val unspecifiedColor = PackedColor.UNSPECIFIED
        val colors = ButtonStyleDefaults.outlinedColors(groupComposer.consume(ColorPalettes.localPalette) as ColorPalette)
            .copy(currentContainerColor, currentContentColor, unspecifiedColor, unspecifiedColor)
        val themeLocal = ButtonThemeLocals.localButtonTheme
        (groupComposer.consume(themeLocal) as ButtonTheme).config
        (groupComposer.consume(themeLocal) as ButtonTheme).config
        val padding = PaddingInsets(24.0f, 12.0f, 24.0f, 12.0f)
        val border: BorderStyle
        // Each branch opens and closes its own keyed group. An enabled button draws a 1.0f border
        // in currentBorderColor.
        if (isEnabled) {
            groupComposer.startReplaceGroup(-1172221401)
            groupComposer.endGroup(false)
            border = Borders.of(currentBorderColor, 1.0f)
        } else {
            groupComposer.startReplaceGroup(-1172117706)
            val disabledRole = OutlineTokens.disabledOutlineColor
            groupComposer.startReplaceGroup(-112259336)
            // Disabled buttons draw their outline at a tenth of the opacity.
            val disabledColor = PackedColor.withAlpha(ColorPalettes.resolve(disabledRole, groupComposer), 0.1f)
            groupComposer.endReplaceGroup()
            // The disabled border uses OutlineDimensions.disabledWidth instead of 1.0f.
            border = Borders.of(disabledColor, OutlineDimensions.disabledWidth)
            groupComposer.endGroup(false)
        }
        ButtonComposables.outlinedButton(
            onClick,
            outerModifier,
            isEnabled,
            null,
            colors,
            border,
            padding,
            ComposableLambdas.rememberLambda(
                1275694258,
                OutlinedLabelButtonContent(labelModifierValue, text),
                groupComposer,
            ),
            groupComposer,
            ((flags shr 24) and 0xe) or 0x300001b0,
        )
    } else {
        groupComposer.skipToGroupEnd()
        outerModifier = modifier
        isEnabled = enabled
        labelModifierValue = labelModifier
    }
    val scope = groupComposer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = OutlinedLabelButtonRestart(
            text, outerModifier, isEnabled, currentContentColor, currentContainerColor,
            currentBorderColor, labelModifierValue, onClick, changed,
        )
    }
}
