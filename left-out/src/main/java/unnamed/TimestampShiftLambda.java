/*
 * Maps each Timestamp to a new Timestamp whose value the mapper shifts from its from setting to
 * its to setting.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TimestampShiftLambda implements Function1 {
    public final TimestampMapper mapper;

    public TimestampShiftLambda(TimestampMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object invoke(Object obj) {
        Timestamp timestamp = (Timestamp) obj;
        TimestampMapper m = this.mapper;
        long millis = m.shift(m.from, timestamp.value, m.to);
        return new Timestamp(millis);
    }
}
