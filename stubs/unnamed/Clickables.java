// Stand-in for Compose (foundation): the clickable modifier.
package unnamed;

import java.util.Collections;

import kotlin.jvm.functions.Function0;

public final class Clickables {
    static final class Clickable {
        final boolean enabled;
        final Function0 onClick;

        Clickable(boolean enabled, Function0 onClick) {
            this.enabled = enabled;
            this.onClick = onClick;
        }
    }

    private Clickables() {
    }

    /**
     * Only records the handler and flag; Compose also adds pointer input and semantics.
     */
    public static Modifier2 clickable(Modifier2 modifier, boolean enabled, Function0 onClick) {
        return modifier.then(new Modifier2(Collections.singletonList(new Clickable(enabled, onClick))));
    }
}
