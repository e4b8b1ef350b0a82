// Stand-in for Compose (UI): a modifier chain, kept as a list of its elements.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Modifier2 {
    public static final class Companion extends Modifier2 {
        public static final Companion INSTANCE = new Companion();

        private Companion() {
            super(Collections.emptyList());
        }
    }

    final List<Object> elements;

    Modifier2(List<Object> elements) {
        this.elements = elements;
    }

    public Modifier2 then(Modifier2 other) {
        List<Object> all = new ArrayList<>(elements);
        all.addAll(other.elements);
        return new Modifier2(all);
    }
}
