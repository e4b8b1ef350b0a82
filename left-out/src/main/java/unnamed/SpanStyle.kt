/*
 * An immutable text style that holds sixteen text, color and decoration attributes. Colors, sizes
 * and spacing are packed Long values, and the other attributes are nullable objects where null
 * means unset. The secondary constructors turn a raw color into a foreground style, and one of
 * them also takes a bit mask that swaps arguments for defaults. Equality is split across two
 * predicates that together cover every field, and hashCode and toString read the foreground
 * through its color, brush and alpha.
 */
package unnamed

public class SpanStyle(
    public val textForegroundStyle: ValueHolder2,
    public val fontSize: Long,
    public val fontWeight: TextWeight?,
    public val fontStyle: FontStyle?,
    public val fontSynthesis: FontSynthesisMode?,
    public val fontFamily: TextMeasurer?,
    public val fontFeatureSettings: String?,
    public val letterSpacing: Long,
    public val baselineShift: BaselineShiftValue?,
    public val textGeometricTransform: GeometricTransform?,
    public val localeList: Locales?,
    public val background: Long,
    public val textDecoration: TextDecorationMask?,
    public val shadow: TextShadow?,
    public val platformStyle: PlatformStyleOptions?,
    public val drawStyle: DrawStyleSpec?
) : AnnotatedText.MeasureConfig {
    // Each set bit of defaultMask replaces the matching argument by its default value.
    public constructor(color: Long, fontSize: Long, fontWeight: TextWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesisMode?,
        fontFamily: TextMeasurer?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: BaselineShiftValue?, textGeometricTransform: GeometricTransform?, localeList: Locales?, background: Long, textDecoration: TextDecorationMask?, shadow: TextShadow?, defaultMask: Int) : this(
        if ((defaultMask and 1) != 0) ColorUtils.DEFAULT_COLOR else color,
        if ((defaultMask and 2) != 0) TextUnitUtils.DEFAULT else fontSize,
        if ((defaultMask and 4) != 0) null else fontWeight,
        if ((defaultMask and 0x8) != 0) null else fontStyle,
        if ((defaultMask and 0x10) != 0) null else fontSynthesis,
        if ((defaultMask and 0x20) != 0) null else fontFamily,
        if ((defaultMask and 0x40) != 0) null else fontFeatureSettings,
        if ((defaultMask and 0x80) != 0) TextUnitUtils.DEFAULT else letterSpacing,
        if ((defaultMask and 0x100) != 0) null else baselineShift,
        if ((defaultMask and 0x200) != 0) null else textGeometricTransform,
        if ((defaultMask and 0x400) != 0) null else localeList,
        if ((defaultMask and 0x800) != 0) ColorUtils.DEFAULT_COLOR else background,
        if ((defaultMask and 0x1000) != 0) null else textDecoration,
        if ((defaultMask and 0x2000) != 0) null else shadow,
        null,
        null
    )

    // A color of 16L stands for no color and maps to the unspecified foreground style.
    public constructor(color: Long, fontSize: Long, fontWeight: TextWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesisMode?,
        fontFamily: TextMeasurer?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: BaselineShiftValue?, textGeometricTransform: GeometricTransform?, localeList: Locales?, background: Long, textDecoration: TextDecorationMask?, shadow: TextShadow?, platformStyle: PlatformStyleOptions?, drawStyle: DrawStyleSpec?) : this(
        if (color != 16L) SolidColorStyle(color) else ValueHolder2.Unspecified.INSTANCE,
        fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift,
        textGeometricTransform, localeList, background, textDecoration, shadow, platformStyle, drawStyle
    )

    /**
     * Compares the twelve fields that are not the foreground, decoration, shadow or draw style.
     * background and platformStyle are included in this check even though they are not font
     * fields.
     */
    public fun hasSameTextAttributes(other: SpanStyle): Boolean {
        // Reference equality returns true at once, without comparing any fields.
        if (this !== other) {
            // Packed Long sizes are compared with TextUnitUtils.isEqual instead of ==, and the
            // other fields use their equals.
            if (TextUnitUtils.isEqual(fontSize, other.fontSize) && fontWeight == other.fontWeight && fontStyle == other.fontStyle
                && fontSynthesis == other.fontSynthesis && fontFamily == other.fontFamily
                && fontFeatureSettings == other.fontFeatureSettings && TextUnitUtils.isEqual(letterSpacing, other.letterSpacing)
                && baselineShift == other.baselineShift && textGeometricTransform == other.textGeometricTransform
                && localeList == other.localeList
            ) {
                if (PackedValues.isEqual(background, other.background) && platformStyle == other.platformStyle) {
                    return true
                }
            }
            return false
        }
        return true
    }

    /**
     * Covers the four fields that hasSameTextAttributes leaves out: the foreground style, text
     * decoration, shadow and draw style. It returns false at the first field that differs.
     */
    public fun hasSameDecorationFields(other: SpanStyle): Boolean {
        if (textForegroundStyle != other.textForegroundStyle) {
            return false
        }
        if (textDecoration != other.textDecoration) {
            return false
        }
        if (shadow != other.shadow) {
            return false
        }
        if (drawStyle != other.drawStyle) {
            return false
        }
        return true
    }

    /**
     * With a null argument, this same instance is returned unchanged. Otherwise the work is left
     * to SpanStyleMerge.merge, with this style as the base and every field of other passed in.
     */
    public fun merge(other: SpanStyle?): SpanStyle {
        if (other == null) {
            return this
        }
        // The foreground is passed as three parts, color, brush and alpha, instead of as one style
        // object.
        val foreground: ValueHolder2 = other.textForegroundStyle
        return SpanStyleMerge.merge(this, foreground.color(), foreground.brush(), foreground.alpha(), other.fontSize,
            other.fontWeight, other.fontStyle, other.fontSynthesis, other.fontFamily, other.fontFeatureSettings,
            other.letterSpacing, other.baselineShift, other.textGeometricTransform, other.localeList, other.background,
            other.textDecoration, other.shadow, other.platformStyle, other.drawStyle)
    }

    /**
     * Two styles are equal only when both predicates hold, which together compare all sixteen
     * fields. A new field must be added to one of them and to hashCode.
     */
    override public fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is SpanStyle) {
            return false
        }

        val style: SpanStyle = other
        return (hasSameTextAttributes(style) && hasSameDecorationFields(style))
    }

    /**
     * Builds a 31-based running hash over the fields in declaration order, with each null field
     * adding 0. The foreground enters through its color, brush and alpha instead of its own hash.
     * Reordering these steps changes every hash value.
     */
    override public fun hashCode(): Int {
        var result: Int = textForegroundStyle.color().hashCode() * 31
        val brush: Brush? = textForegroundStyle.brush()
        result = (result + (brush?.hashCode() ?: 0)) * 31
        result = (textForegroundStyle.alpha().hashCode() + result) * 31
        result = HashUtils.combine(result, 31, fontSize)
        // fontWeight adds its weight directly, and textDecoration below adds its mask, instead of
        // calling hashCode.
        result = (result + (fontWeight?.weight ?: 0)) * 31
        result = (result + (fontStyle?.value?.hashCode() ?: 0)) * 31
        result = (result + (fontSynthesis?.value?.hashCode() ?: 0)) * 31
        result = (result + (fontFamily?.hashCode() ?: 0)) * 31
        result = HashUtils.combine((result + (fontFeatureSettings?.hashCode() ?: 0)) * 31, 31, letterSpacing)
        result = (result + (baselineShift?.multiplier?.hashCode() ?: 0)) * 31
        result = (result + (textGeometricTransform?.hashCode() ?: 0)) * 31
        result = HashUtils.combine((result + (localeList?.locales?.hashCode() ?: 0)) * 31, 31, background)
        result = (result + (textDecoration?.mask ?: 0)) * 31
        result = (result + (shadow?.hashCode() ?: 0)) * 31
        result = (result + (platformStyle?.hashCode() ?: 0)) * 31
        return result + (drawStyle?.hashCode() ?: 0)
    }

    /**
     * Packed values such as color, sizes and background are shown through their formatters, not as
     * raw Longs.
     */
    override public fun toString(): String {
        return "SpanStyle(color=${ColorUtils.format(textForegroundStyle.color())}, brush=${textForegroundStyle.brush()}, alpha=${textForegroundStyle.alpha()}, fontSize=${TextUnitUtils.format(fontSize)}, fontWeight=${fontWeight}, fontStyle=${fontStyle}, fontSynthesis=${fontSynthesis}, fontFamily=${fontFamily}, fontFeatureSettings=${fontFeatureSettings}, letterSpacing=${TextUnitUtils.format(letterSpacing)}, baselineShift=${baselineShift}, textGeometricTransform=${textGeometricTransform}, localeList=${localeList}, background=${ColorUtils.format(background)}, textDecoration=${textDecoration}, shadow=${shadow}, platformStyle=${platformStyle}, drawStyle=${drawStyle})"
    }
}
