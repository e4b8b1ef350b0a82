/*
 * Byte-selected mapping function. Kind 0 reads the current value from a Context2, and kind 1 only
 * null-checks a Boolean and returns Unit. Any other kind turns a TextRangeValue into an
 * OffsetPair, or null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class MappingFunction implements Function1 {
    public final byte kind;

    public MappingFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0:
                return ((Context2) input).current().value;
            case 1:
                {
                    ((Boolean) input).getClass();
                    return Unit.INSTANCE;
                }
            default:
                {
                    RangeValue value = (TextRangeValue) input;
                    Number number = value.offsetValue();
                    OffsetPair result;
                    // A null offsetValue gives a null result. Otherwise, low bits of 50 and an
                    // offset of 12 give OffsetPair(38, 0).
                    if (number != null) {
                        int intValue = number.intValue();
                        long bits = value.packed;
                        int mask = DurationHolder.SCALE;
                        // Low 32 bits of the packed value minus the offset
                        result = new OffsetPair((int) (bits & 0xffffffffL) - intValue, 0);
                    } else {
                        result = null;
                    }
                    return result;
                }
        }
    }
}
