/*
 * Holds minimum button sizes, two padding presets and factories for filled, outlined and text
 * button color sets. Each palette-based factory returns the set already cached on the given
 * ThemePalette, or builds one from token colors and stores it there, so later calls on that
 * palette reuse the same instance. The composer-based factories read the current palette from the
 * composer, then apply the caller's colors over the cached set.
 */
package unnamed

public object PaddingDefaults {
    public const val MIN_WIDTH: Float = 58.0f

    public const val MIN_HEIGHT: Float = 40.0f

    @JvmField
    public val defaultPadding: ColorScheme =
        ColorScheme(ButtonSizes.startPadding, 8.0f, ButtonSizes.endPadding, 8.0f)

    init {
        // Property initializers and init blocks run in textual order, so this check runs after
        // defaultPadding is built; the negated form also fails for NaN, since any comparison with
        // NaN is false.
        if (!(ButtonSizes.endPadding >= 0.0f)) {
            Preconditions.fail("Padding must be non-negative")
        }
    }

    @JvmField
    public val compactPadding: ColorScheme =
        ColorScheme(12.0f, 8.0f, 12.0f, 8.0f)

    init {
        if (!(8.0f >= 0.0f && 8.0f >= 0.0f)) {
            Preconditions.fail("Padding must be non-negative")
        }
    }

    /**
     * Passes color and disabledColor into the first two override slots and Colors.unspecified into
     * the other two; the cast throws ClassCastException if the composer yields something other
     * than a ThemePalette.
     */
    @JvmStatic
    public fun defaultButtonColors(
        color:         Long,
        disabledColor: Long,
        composer:      ComposerHandle
    ): ButtonColorSet =
        buttonColorsOf(composer.consume(PaletteLookup.localPalette) as ThemePalette).withOverrides(
            color,
            disabledColor,
            Colors.unspecified,
            Colors.unspecified
        )

    /**
     * Slots are filled as container, content, disabled container and disabled content, and each
     * disabled color is its token color with the token opacity applied as alpha.
     */
    @JvmStatic
    public fun buttonColorsOf(
        palette: ThemePalette
    ): ButtonColorSet =
        palette.cachedFilledButtonColors ?: ButtonColorSet(
            PaletteLookup.colorOf(palette, FilledButtonTokens.containerColor),
            PaletteLookup.colorOf(palette, FilledButtonTokens.contentColor),
            Colors.withAlpha(
                PaletteLookup.colorOf(palette, FilledButtonTokens.disabledContainerColor),
                FilledButtonTokens.disabledContainerOpacity
            ),
            Colors.withAlpha(
                PaletteLookup.colorOf(palette, FilledButtonTokens.disabledContentColor),
                FilledButtonTokens.disabledContentOpacity
            )
        ).also { palette.cachedFilledButtonColors = it }

    /**
     * Follows the same cache-or-build pattern, but both container slots are transparent, so only
     * the content colors come from the palette.
     */
    @JvmStatic
    public fun outlinedColorsOf(
        palette: ThemePalette
    ): ButtonColorSet =
        palette.cachedOutlinedButtonColors ?: ButtonColorSet(
            Colors.transparent,
            PaletteLookup.colorOf(palette, OutlinedButtonTokens.contentColor),
            Colors.transparent,
            Colors.withAlpha(
                PaletteLookup.colorOf(palette, OutlinedButtonTokens.disabledContentColor),
                OutlinedButtonTokens.disabledContentOpacity
            )
        ).also { palette.cachedOutlinedButtonColors = it }

    @JvmStatic
    public fun textColors(color: Long, composer: ComposerHandle): ButtonColorSet =
        textColorsOf(composer.consume(PaletteLookup.localPalette) as ThemePalette).withOverrides(
            color,
            Colors.unspecified,
            Colors.unspecified,
            Colors.unspecified
        )

    /**
     * Takes the content color from ColorRole.Primary, and both container slots are transparent.
     */
    @JvmStatic
    public fun textColorsOf(
        palette: ThemePalette
    ): ButtonColorSet =
        palette.cachedTextButtonColors ?: ButtonColorSet(
            Colors.transparent,
            PaletteLookup.colorOf(palette, ColorRole.Primary),
            Colors.transparent,
            Colors.withAlpha(
                PaletteLookup.colorOf(palette, TextButtonTokens.disabledContentColor),
                TextButtonTokens.disabledContentOpacity
            )
        ).also { palette.cachedTextButtonColors = it }
}
