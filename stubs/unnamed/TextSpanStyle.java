// Stand-in for Compose (ui-text): SpanStyle; no text is drawn, so the style keeps none of its attributes.
package unnamed;

public final class TextSpanStyle {
    /** The style's attributes in Compose's order; defaults is the mask of those left at their default. */
    public TextSpanStyle(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis,
            Object fontFamily, Object fontFeatureSettings, long letterSpacing, Object baselineShift,
            Object textGeometricTransform, Object localeList, long background, Object textDecoration, Object shadow,
            int defaults) {
    }
}
