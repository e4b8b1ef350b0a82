/*
 * One-argument mapper whose kind picks the branch. Kind 0 returns the node for a binding, and
 * kinds 1 and 2 return the primary or secondary field of a context's state. Every other kind
 * rebuilds a span style from a saved list. It reads fixed positions of that list, restores each
 * through the matching converter or, for colors, from an Integer, and passes the results to
 * SpanStyleValue. Position 5 of the list is never read, and null goes in the sixth constructor
 * argument.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RowToRecordMapper implements Function1 {
    public final byte kind;

    public RowToRecordMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                return NodeUtils.getNode((NodeBinding) value);
            case 1:
                return ((Context2) value).state().primary;
            case 2:
                return ((Context2) value).state().secondary;
            default:
                {
                    // A null value throws NullPointerException here.
                    value.getClass();
                    // The list needs at least 14 entries; indices 0 to 4 and 6 to 13 are read, and
                    // a shorter list throws IndexOutOfBoundsException.
                    List list = (List) value;
                    Object item0 = list.get(0);
                    int hash = ColorValue.hash;
                    Converter colorConverter = Converters.color;
                    Boolean falseValue = Boolean.FALSE;
                    NullCheckUtils.equal(item0, falseValue);
                    ColorValue colorUnit;
                    // Color decoding: Boolean.FALSE stands for ColorValue.UNSPECIFIED, and any
                    // other entry must be an Integer that NumberConversions.fromInt turns into the
                    // color's long. A null entry leaves colorUnit null, which getClass rejects
                    // with a NullPointerException.
                    if (item0 != null) {
                        if (NullCheckUtils.equal(item0, Boolean.FALSE)) {
                            long unspecified = ColorValue.UNSPECIFIED;
                            colorUnit = new ColorValue(unspecified);
                        } else {
                            long argb = NumberConversions.fromInt((Integer) item0);
                            colorUnit = new ColorValue(argb);
                        }
                    } else {
                        colorUnit = null;
                    }
                    colorUnit.getClass();
                    long colorValue = colorUnit.value;
                    Object item1 = list.get(1);
                    SizingUnit[] sizingUnits = Sizing.UNITS;
                    Function1<Object, Object> sizingConverter = Converters.sizing.restore;
                    NullCheckUtils.equal(item1, falseValue);
                    Sizing sizing;
                    // Font size goes through the sizing converter's restore function and, like the
                    // color, must not be null, because getClass below rejects a null result.
                    if (item1 != null) {
                        sizing = (Sizing) sizingConverter.invoke(item1);
                    } else {
                        sizing = null;
                    }
                    sizing.getClass();
                    long fontSizeValue = sizing.value;
                    Object item2 = list.get(2);
                    FontWeightValue fontWeight = FontWeightValue.DEFAULT;
                    Converter weightConverter = Converters.fontWeight;
                    // Optional fields such as font weight, style, family, baseline shift,
                    // transform, locale list, decoration and draw style become null when the saved
                    // entry is null or Boolean.FALSE; otherwise their converter restores them.
                    FontWeightValue fontWeightValue = !NullCheckUtils.equal(item2, falseValue) && item2 != null ? (FontWeightValue) weightConverter.restore.invoke(item2) : null;
                    Object item3 = list.get(3);
                    Converter styleConverter = Converters.fontStyle;
                    FontStyleValue fontStyle = !NullCheckUtils.equal(item3, falseValue) && item3 != null ? (FontStyleValue) styleConverter.restore.invoke(item3) : null;
                    Object item4 = list.get(4);
                    Converter familyConverter = Converters.fontFamily;
                    FontFamilyValue fontFamily = !NullCheckUtils.equal(item4, falseValue) && item4 != null ? (FontFamilyValue) familyConverter.restore.invoke(item4) : null;
                    Object item6 = list.get(6);
                    // Font feature settings are stored as a plain String and restored without a
                    // converter; null stays null.
                    String featureSettings = item6 != null ? (String) item6 : null;
                    Object item7 = list.get(7);
                    NullCheckUtils.equal(item7, falseValue);
                    Sizing spacing;
                    // Letter spacing follows the same rule as font size and must be present.
                    if (item7 != null) {
                        spacing = (Sizing) sizingConverter.invoke(item7);
                    } else {
                        spacing = null;
                    }
                    spacing.getClass();
                    long letterSpacingValue = spacing.value;
                    Object item8 = list.get(8);
                    Converter shiftConverter = Converters.baselineShift;
                    BaselineShiftValue baselineShift = !NullCheckUtils.equal(item8, falseValue) && item8 != null ? (BaselineShiftValue) shiftConverter.restore.invoke(item8) : null;
                    Object item9 = list.get(9);
                    Converter transformConverter = Converters.geometricTransform;
                    GeometricTransformValue geometricTransform;
                    if (!NullCheckUtils.equal(item9, falseValue) && item9 != null) {
                        geometricTransform = (GeometricTransformValue) transformConverter.restore.invoke(item9);
                    } else {
                        geometricTransform = null;
                    }
                    Object item10 = list.get(10);
                    LocaleListValue localeNone = LocaleListValue.DEFAULT;
                    Converter localeConverter = Converters.localeList;
                    LocaleListValue localeList = !NullCheckUtils.equal(item10, falseValue) && item10 != null ? (LocaleListValue) localeConverter.restore.invoke(item10) : null;
                    Object item11 = list.get(11);
                    NullCheckUtils.equal(item11, falseValue);
                    ColorValue backgroundUnit;
                    // The background color uses the same decoding as index 0 and must also be
                    // present.
                    if (item11 != null) {
                        if (NullCheckUtils.equal(item11, Boolean.FALSE)) {
                            long unspecified = ColorValue.UNSPECIFIED;
                            backgroundUnit = new ColorValue(unspecified);
                        } else {
                            long backgroundArgb = NumberConversions.fromInt((Integer) item11);
                            backgroundUnit = new ColorValue(backgroundArgb);
                        }
                    } else {
                        backgroundUnit = null;
                    }
                    backgroundUnit.getClass();
                    long backgroundValue = backgroundUnit.value;
                    Object item12 = list.get(12);
                    Converter decorationConverter = Converters.textDecoration;
                    TextDecorationValue textDecoration = !NullCheckUtils.equal(item12, falseValue) && item12 != null ? (TextDecorationValue) decorationConverter.restore.invoke(item12) : null;
                    Object item13 = list.get(13);
                    DrawStyleValue drawStyle = DrawStyleValue.DEFAULT;
                    Converter drawConverter = Converters.drawStyle;
                    DrawStyleValue drawValue = !NullCheckUtils.equal(item13, falseValue) && item13 != null ? (DrawStyleValue) drawConverter.restore.invoke(item13) : null;
                    // Text color, font size, letter spacing and background go in as unwrapped long
                    // values; so a list starting with Boolean.FALSE yields the unspecified color's
                    // value as the first argument.
                    return new SpanStyleValue(colorValue, fontSizeValue, fontWeightValue, fontStyle, fontFamily, null, featureSettings, letterSpacingValue, baselineShift, geometricTransform, localeList, backgroundValue, textDecoration, drawValue, 49184);
                }
        }
    }
}
