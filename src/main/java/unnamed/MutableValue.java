package unnamed;

import java.io.Serializable;

/**
 * A mutable reference to a value of type T.
 */
public final class MutableValue<T> implements Serializable {

    public T value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
