// Stand-in for Compose (Material text): emits a node holding the text; style arguments are not drawn.
package unnamed;

import kotlin.Unit;

public final class ComposeText {
    private ComposeText() {
    }

    public static Object render(String text, Modifier2 modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            ComposeSnapshot style, ComposeRecomposer composer, int changed, int changed1, int defaults) {
        // The modifier is dropped, so a clickable passed here reaches no node, unlike Compose.
        composer.emitText(text);
        return Unit.INSTANCE;
    }

    public static Object Text(MeasureConfig text, Modifier2 modifier, long color, long fontSize, long letterSpacing, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout,
            ComposeSnapshot style, ComposeRecomposer composer, int changed, int changed1, int defaults) {
        composer.emitText(text.text);
        return Unit.INSTANCE;
    }
}
