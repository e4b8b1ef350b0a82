// Stand-in for Compose (Material): the icon button, a clickable node described by its content description.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtons {
    private IconButtons() {
    }

    /** Bit 4 of defaults marks enabled as not passed, so it is true. */
    public static Object iconButton(Function0 onClick, String contentDescription, Modifier2 modifier, Object colors, boolean enabled,
            Object interactionSource, Function2 content, ComposeRecomposer composer, int changed, int defaults) {
        boolean isEnabled = (defaults & 16) != 0 || enabled;
        composer.startNode();
        composer.createNode();
        ComposerUpdater.set(composer, ComposeNodes.Setters.SET_MODIFIER, Clickables.clickable(modifier, isEnabled, onClick));
        composer.describeNode(contentDescription);
        content.invoke(composer, 0);
        composer.endNode();
        return Unit.INSTANCE;
    }
}
