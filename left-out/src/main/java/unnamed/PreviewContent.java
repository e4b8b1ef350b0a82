/*
 * Composable body that renders the stored title and subtitle through the preview invoker, or skips
 * the group when the composer reports that no render is needed.
 */
package unnamed;

import androidx.compose.ui.tooling.PreviewActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewContent implements Function2 {
    public final String title;
    public final String subtitle;

    public PreviewContent(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        int previewFlag = PreviewActivity.m;
        // Bit 0 of changed is passed through as is. The second test is false only when the low two
        // bits are exactly 2, so changed values of 2 or 6 give false and 3 gives true.
        if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
            Object[] args = new Object[0];
            PreviewInvoker.invokeComposable(this.title, subtitle, composer, args);
        } else {
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }
}
