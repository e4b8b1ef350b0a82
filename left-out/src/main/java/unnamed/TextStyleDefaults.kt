/*
 * Defines thirty fixed text style presets, each a copy of DefaultTypography.baseStyle that takes
 * its own numbered set of TypographyTokens values for font size, weight, family, feature settings
 * and letter spacing. All presets pass the same 0L second argument, the same two trailing nulls
 * and the same mask, so they differ only in their token set. As properties of a Kotlin object, all
 * presets are built in declaration order the first time the object is accessed, and are shared
 * from then on.
 */
package unnamed

// Each preset copies the default text style with its token values; the last argument is the default-parameter mask.
object TextStyleDefaults {
    /**
     * To add a preset, copy this call and change only the token number. The base style, 0L, the
     * nulls and the mask must stay aligned with ComposeSnapshot.copy's parameters, because the
     * mask selects which arguments are replaced by defaults.
     */
    public val PRESET_STYLE_01: ComposeSnapshot =
        ComposeSnapshot.copy(
            DefaultTypography.baseStyle,
            0L,
            TypographyTokens.style01FontSize,
            TypographyTokens.style01FontWeight,
            TypographyTokens.style01Family,
            TypographyTokens.style01FontFeatureSettings,
            TypographyTokens.style01LetterSpacing,
            null,
            null,
            16645977
        )

    public val PRESET_STYLE_02: ComposeSnapshot =
        ComposeSnapshot.copy(
            DefaultTypography.baseStyle,
            0L,
            TypographyTokens.style02FontSize,
            TypographyTokens.style02FontWeight,
            TypographyTokens.style02Family,
            TypographyTokens.style02FontFeatureSettings,
            TypographyTokens.style02LetterSpacing,
            null,
            null,
            16645977
        )

    public val PRESET_STYLE_03: ComposeSnapshot =
        ComposeSnapshot.copy(
            DefaultTypography.baseStyle,
            0L,
            TypographyTokens.style03FontSize,
            TypographyTokens.style03FontWeight,
            TypographyTokens.style03Family,
            TypographyTokens.style03FontFeatureSettings,
            TypographyTokens.style03LetterSpacing,
            null,
            null,
            16645977
        )

    public val PRESET_STYLE_04: ComposeSnapshot =
        ComposeSnapshot.copy(
            DefaultTypography.baseStyle,
            0L,
            TypographyTokens.style04FontSize,
            TypographyTokens.style04FontWeight,
            TypographyTokens.style04Family,
            TypographyTokens.style04FontFeatureSettings,
            TypographyTokens.style04LetterSpacing,
            null,
            null,
            16645977
        )

    public val PRESET_STYLE_05: ComposeSnapshot =
        ComposeSnapshot.copy(
            DefaultTypography.baseStyle,
            0L,
            TypographyTokens.style05FontSize,
            TypographyTokens.style05FontWeight,
            TypographyTokens.style05Family,
            TypographyTokens.style05FontFeatureSettings,
            TypographyTokens.style05LetterSpacing,
            null,
            null,
            16645977
        )

    public val PRESET_STYLE_06: ComposeSnapshot =
        ComposeSnapshot.copy(
            DefaultTypography.baseStyle,
            0L,
            TypographyTokens.style06FontSize,
            TypographyTokens.style06FontWeight,
            TypographyTokens.style06Family,
            TypographyTokens.style06FontFeatureSettings,
            TypographyTokens.style06LetterSpacing,
            null,
            null,
            16645977
        )

    public val PRESET_STYLE_07: ComposeSnapshot =
        ComposeSnapshot.copy(
            DefaultTypography.baseStyle,
            0L,
            TypographyTokens.style07FontSize,
            TypographyTokens.style07FontWeight,
            TypographyTokens.style07Family,
            TypographyTokens.style07FontFeatureSettings,
            TypographyTokens.style07LetterSpacing,
            null,
            null,
            16645977
        )

    public val PRESET_STYLE_08: ComposeSnapshot =
        ComposeSnapshot.copy(
            DefaultTypography.baseStyle,
            0L,
            TypographyTokens.style08FontSize,
            TypographyTokens.style08FontWeight,
            TypographyTokens.style08Family,
            TypographyTokens.style08FontFeatureSettings,
            TypographyTokens.style08LetterSpacing,
            null,
            null,
            16645977
        )

    public val PRESET_STYLE_09: ComposeSnapshot =
        ComposeSnapshot.copy(
            DefaultTypography.baseStyle,
            0L,
            TypographyTokens.style09FontSize,
            TypographyTokens.style09FontWeight,
            TypographyTokens.style09Family,
            TypographyTokens.style09FontFeatureSettings,
            TypographyTokens.style09LetterSpacing,
            null,
            null,
            16645977
        )

    /**
     * Only the number in the token names changes between presets. If the wrong number is used,
     * this preset silently repeats another preset's values.
     */
    public val PRESET_STYLE_10: ComposeSnapshot =
        ComposeSnapshot.copy(
            DefaultTypography.baseStyle,
            0L,
            TypographyTokens.style10FontSize,
            TypographyTokens.style10FontWeight,
            TypographyTokens.style10Family,
            TypographyTokens.style10FontFeatureSettings,
            TypographyTokens.style10LetterSpacing,
            null,
            null,
            16645977
        )

    public val PRESET_STYLE_11: ComposeSnapshot =
        ComposeSnapshot.copy(
            DefaultTypography.baseStyle,
            0L,
            TypographyTokens.style11FontSize,
            TypographyTokens.style11FontWeight,
            TypographyTokens.style11Family,
            TypographyTokens.style11FontFeatureSettings,
            TypographyTokens.style11LetterSpacing,
            null,
            null,
            16645977
        )

    public val PRESET_STYLE_12: ComposeSnapshot =
        ComposeSnapshot.copy(
            DefaultTypography.baseStyle,
            0L,
            TypographyTokens.style12FontSize,
            TypographyTokens.style12FontWeight,
            TypographyTokens.style12Family,
            TypographyTokens.style12FontFeatureSettings,
            TypographyTokens.style12LetterSpacing,
            null,
            null,
            16645977
        )

    public val PRESET_STYLE_13: ComposeSnapshot =
        ComposeSnapshot.copy(
            DefaultTypography.baseStyle,
            0L,
            TypographyTokens.style13FontSize,
            TypographyTokens.style13FontWeight,
            TypographyTokens.style13Family,
            TypographyTokens.style13FontFeatureSettings,
            TypographyTokens.style13LetterSpacing,
            null,
            null,
            16645977
        )

    public val PRESET_STYLE_14: ComposeSnapshot =
        ComposeSnapshot.copy(
            DefaultTypography.baseStyle,
            0L,
            TypographyTokens.style14FontSize,
            TypographyTokens.style14FontWeight,
            TypographyTokens.style14Family,
            TypographyTokens.style14FontFeatureSettings,
            TypographyTokens.style14LetterSpacing,
            null,
            null,
            16645977
        )

    public val PRESET_STYLE_15: ComposeSnapshot =
        ComposeSnapshot.copy(
            DefaultTypography.baseStyle,
            0L,
            TypographyTokens.style15FontSize,
            TypographyTokens.style15FontWeight,
            TypographyTokens.style15Family,
            TypographyTokens.style15FontFeatureSettings,
            TypographyTokens.style15LetterSpacing,
            null,
            null,
            16645977
        )

    public val PRESET_STYLE_16: ComposeSnapshot =
        ComposeSnapshot.copy(
            DefaultTypography.baseStyle,
            0L,
            TypographyTokens.style16FontSize,
            TypographyTokens.style16FontWeight,
            TypographyTokens.style16Family,
            TypographyTokens.style16FontFeatureSettings,
            TypographyTokens.style16LetterSpacing,
            null,
            null,
            16645977
        )

    public val PRESET_STYLE_17: ComposeSnapshot =
        ComposeSnapshot.copy(
            DefaultTypography.baseStyle,
            0L,
            TypographyTokens.style17FontSize,
            TypographyTokens.style17FontWeight,
            TypographyTokens.style17Family,
            TypographyTokens.style17FontFeatureSettings,
            TypographyTokens.style17LetterSpacing,
            null,
            null,
            16645977
        )

    public val PRESET_STYLE_18: ComposeSnapshot =
        ComposeSnapshot.copy(
            DefaultTypography.baseStyle,
            0L,
            TypographyTokens.style18FontSize,
            TypographyTokens.style18FontWeight,
            TypographyTokens.style18Family,
            TypographyTokens.style18FontFeatureSettings,
            TypographyTokens.style18LetterSpacing,
            null,
            null,
            16645977
        )

    public val PRESET_STYLE_19: ComposeSnapshot =
        ComposeSnapshot.copy(
            DefaultTypography.baseStyle,
            0L,
            TypographyTokens.style19FontSize,
            TypographyTokens.style19FontWeight,
            TypographyTokens.style19Family,
            TypographyTokens.style19FontFeatureSettings,
            TypographyTokens.style19LetterSpacing,
            null,
            null,
            16645977
        )

    public val PRESET_STYLE_20: ComposeSnapshot =
        ComposeSnapshot.copy(
            DefaultTypography.baseStyle,
            0L,
            TypographyTokens.style20FontSize,
            TypographyTokens.style20FontWeight,
            TypographyTokens.style20Family,
            TypographyTokens.style20FontFeatureSettings,
            TypographyTokens.style20LetterSpacing,
            null,
            null,
            16645977
        )

    public val PRESET_STYLE_21: ComposeSnapshot =
        ComposeSnapshot.copy(
            DefaultTypography.baseStyle,
            0L,
            TypographyTokens.style21FontSize,
            TypographyTokens.style21FontWeight,
            TypographyTokens.style21Family,
            TypographyTokens.style21FontFeatureSettings,
            TypographyTokens.style21LetterSpacing,
            null,
            null,
            16645977
        )

    public val PRESET_STYLE_22: ComposeSnapshot =
        ComposeSnapshot.copy(
            DefaultTypography.baseStyle,
            0L,
            TypographyTokens.style22FontSize,
            TypographyTokens.style22FontWeight,
            TypographyTokens.style22Family,
            TypographyTokens.style22FontFeatureSettings,
            TypographyTokens.style22LetterSpacing,
            null,
            null,
            16645977
        )

    public val PRESET_STYLE_23: ComposeSnapshot =
        ComposeSnapshot.copy(
            DefaultTypography.baseStyle,
            0L,
            TypographyTokens.style23FontSize,
            TypographyTokens.style23FontWeight,
            TypographyTokens.style23Family,
            TypographyTokens.style23FontFeatureSettings,
            TypographyTokens.style23LetterSpacing,
            null,
            null,
            16645977
        )

    public val PRESET_STYLE_24: ComposeSnapshot =
        ComposeSnapshot.copy(
            DefaultTypography.baseStyle,
            0L,
            TypographyTokens.style24FontSize,
            TypographyTokens.style24FontWeight,
            TypographyTokens.style24Family,
            TypographyTokens.style24FontFeatureSettings,
            TypographyTokens.style24LetterSpacing,
            null,
            null,
            16645977
        )

    public val PRESET_STYLE_25: ComposeSnapshot =
        ComposeSnapshot.copy(
            DefaultTypography.baseStyle,
            0L,
            TypographyTokens.style25FontSize,
            TypographyTokens.style25FontWeight,
            TypographyTokens.style25Family,
            TypographyTokens.style25FontFeatureSettings,
            TypographyTokens.style25LetterSpacing,
            null,
            null,
            16645977
        )

    public val PRESET_STYLE_26: ComposeSnapshot =
        ComposeSnapshot.copy(
            DefaultTypography.baseStyle,
            0L,
            TypographyTokens.style26FontSize,
            TypographyTokens.style26FontWeight,
            TypographyTokens.style26Family,
            TypographyTokens.style26FontFeatureSettings,
            TypographyTokens.style26LetterSpacing,
            null,
            null,
            16645977
        )

    public val PRESET_STYLE_27: ComposeSnapshot =
        ComposeSnapshot.copy(
            DefaultTypography.baseStyle,
            0L,
            TypographyTokens.style27FontSize,
            TypographyTokens.style27FontWeight,
            TypographyTokens.style27Family,
            TypographyTokens.style27FontFeatureSettings,
            TypographyTokens.style27LetterSpacing,
            null,
            null,
            16645977
        )

    public val PRESET_STYLE_28: ComposeSnapshot =
        ComposeSnapshot.copy(
            DefaultTypography.baseStyle,
            0L,
            TypographyTokens.style28FontSize,
            TypographyTokens.style28FontWeight,
            TypographyTokens.style28Family,
            TypographyTokens.style28FontFeatureSettings,
            TypographyTokens.style28LetterSpacing,
            null,
            null,
            16645977
        )

    public val PRESET_STYLE_29: ComposeSnapshot =
        ComposeSnapshot.copy(
            DefaultTypography.baseStyle,
            0L,
            TypographyTokens.style29FontSize,
            TypographyTokens.style29FontWeight,
            TypographyTokens.style29Family,
            TypographyTokens.style29FontFeatureSettings,
            TypographyTokens.style29LetterSpacing,
            null,
            null,
            16645977
        )

    public val PRESET_STYLE_30: ComposeSnapshot =
        ComposeSnapshot.copy(
            DefaultTypography.baseStyle,
            0L,
            TypographyTokens.style30FontSize,
            TypographyTokens.style30FontWeight,
            TypographyTokens.style30Family,
            TypographyTokens.style30FontFeatureSettings,
            TypographyTokens.style30LetterSpacing,
            null,
            null,
            16645977
        )
}
