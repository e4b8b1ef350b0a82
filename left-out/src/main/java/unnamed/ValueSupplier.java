/*
 * No-argument function that, by kind, returns a ScrollGestureState's current offset (0), a
 * GeneratedPasswordStore's saved GENERATED_PASSWORD string (1), or for any other kind invokes the
 * wrapped Function0 and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0
{
    public final byte kind;
    public final Object source;
    
    public ValueSupplier(final Object source, final byte kind) {
        this.kind = kind;
        this.source = source;
    }
    
    @Override
    public final Object invoke() {
        final byte kind = this.kind;
        final Object source = this.source;
        switch (kind) {
            default: {
                ((Function0)source).invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                // An absent preference yields the empty string.
                return ((GeneratedPasswordStore)source).getPreferences().getString("GENERATED_PASSWORD", "");
            }
            case 0: {
                return ((ScrollGestureState)source).getCurrentOffset();
            }
        }
    }
}
