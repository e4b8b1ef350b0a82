/*
 * Renders the stored content spec through ImageLoader when the composer reports that composition
 * is needed, and otherwise skips to the end of the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda2 implements Function2 {
    public final ContentSpec.Base content;

    public ComposeContentLambda2(ContentSpec.Base content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object f1, Object f2) {
        var composer = (ComposeRecomposer) f1;
        var intValue = (Integer) f2;

        // An intValue of 2 makes changed false with forceFlag 0, so the composer may skip; any
        // other low two bits count as changed.
        boolean changed = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        if (composer.shouldCompose(forceFlag, changed)) {
            ImageLoader.render((ContentSpec.Renderable) content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
