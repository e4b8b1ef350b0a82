/*
 * Maps a Context2 to the displayName held in its config.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DisplayNameExtractor implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Context2 context2 = (Context2) obj;
        return context2.getConfig().displayName;
    }
}
