/*
 * Composable callback that forwards its Integer argument and composer to the URL input fragment's
 * shared content function and returns whatever that function gives back.
 */
package unnamed;

import org.mozilla.focus.fragment.ComposableSingletons$UrlInputFragmentKt;
import kotlin.jvm.functions.Function2;

public final class UrlInputComposable implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposeRecomposer composer = (ComposeRecomposer) obj;
        return ComposableSingletons$UrlInputFragmentKt.content((Integer) obj2, composer);
    }
}
