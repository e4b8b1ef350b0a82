/*
 * Composable content that draws an icon from the painter loaded for the stored index, or skips its
 * group when shouldRender says no.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda3 implements Function2 {
    public final int index;

    public ContentLambda3(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        int intValue = ((Integer) obj2).intValue();
        // Two low bits of the flag argument feed shouldRender: flags 2 give (0, false) and flags 3
        // give (1, true).
        if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
            IconContent.icon(PainterLoader.load(this.index, composer, 0), null, null, 0L, composer, 56, 12);
        } else {
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }
}
