// Stand-in for Compose (foundation layout): the fill-size modifier.
package unnamed;

import java.util.Collections;

public final class FillModifier extends Modifier2 {
    FillModifier() {
        super(Collections.emptyList());
    }
}
