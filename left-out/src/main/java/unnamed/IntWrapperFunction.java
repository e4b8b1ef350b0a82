/*
 * Maps a value through one of two cases chosen by kind: case 0 casts to MappedValue, and any other
 * case unboxes an int into a ValueHolder.IntValue.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IntWrapperFunction implements Function1 {
    public final byte kind;

    public IntWrapperFunction() {
        this.kind = (byte) 1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return (MappedValue) obj;
            default:
                // Throws on null before the unboxing cast.
                obj.getClass();
                int intValue = (int) obj;
                return new ValueHolder.IntValue(intValue);
        }
    }
}
