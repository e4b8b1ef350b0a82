// Stand-in for Compose (runtime): a mutable state whose change makes the composer that read it compose again.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

public class ExperimentObserver<T> {
    private T value;
    private final Set<ComposeRecomposer> readers = new LinkedHashSet<>();

    public ExperimentObserver(T value) {
        this.value = value;
    }

    public T getValue() {
        if (ComposeRecomposer.composing != null) {
            readers.add(ComposeRecomposer.composing);
        }
        return value;
    }

    public void setValue(T value) {
        if (Objects.equals(this.value, value)) {
            return;
        }
        this.value = value;
        for (ComposeRecomposer reader : readers.toArray(new ComposeRecomposer[0])) {
            reader.invalidate();
        }
    }
}
