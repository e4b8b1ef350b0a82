/*
 * Re-runs the owner's compose with a stored request code and payload each time it is given a
 * composer and an integer, and always returns the unit value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResultCallback2 implements Function2 {
    public final ContentOwner owner;
    public final int requestCode;
    public final Object payload;

    /**
     * The flags argument is ignored.
     */
    public ResultCallback2(ContentOwner owner, int requestCode, Object payload,int flags) {
        this.owner = owner;
        this.requestCode = requestCode;
        this.payload = payload;
    }

    public final Object invoke(Object obj0, Object obj1) {
        f41 composer = (f41)obj0;
        ((Integer)obj1).getClass();
        // The integer argument is only null-checked, so the flags passed on always come from the
        // constant 1, whatever the caller sends.
        int changed = BitmaskUtil.updateFlags(1);
        // Re-enters compose with the captured request code and payload.
        this.owner.compose(this.requestCode, this.payload, composer, changed);
        return Unit.INSTANCE;
    }
}
