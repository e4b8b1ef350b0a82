/*
 * Accepts a Float and ignores it, apart from throwing NullPointerException on null, and always
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NoOpFloatConsumer implements Function1 {
    @Override
    public final Object invoke(Object value) {
        ((Float) value).getClass();
        return Unit.INSTANCE;
    }
}
