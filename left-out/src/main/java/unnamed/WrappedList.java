/*
 * Read-only List view over a PackedIntList that maps each stored int to a StatusCode through
 * fromValue. Ints with no match come back as StatusCode.UNKNOWN, and the AbstractList mutators
 * throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;

public final class WrappedList extends AbstractList {
    public final IntSequence source;

    public WrappedList(IntSequence source) {
        this.source = source;
    }

    @Override
    public final Object get(int index) {
        StatusCode code = StatusCode.fromValue(((PackedIntList) source).getInt(index));
        if (code == null) {
            return StatusCode.UNKNOWN;
        }
        return code;
    }

    @Override
    public final int size() {
        return ((PackedIntList) source).count;
    }
}
