/*
 * Runs one of two actions picked by the byte kind: kind 0 runs the target's ActionHost action and
 * returns Boolean.TRUE, and any other kind returns MessageData.i(target). A target of the wrong
 * type fails the cast.
 */
package unnamed;

import mozilla.components.service.nimbus.messaging.MessageData;
import kotlin.jvm.functions.Function0;

public final class DispatchThunk implements Function0 {
    public final byte kind;
    public final Object target;

    public DispatchThunk(Object o, byte b) {
        this.kind = b;
        this.target = o;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            default:
                return MessageData.i((MessageData)target);
            case 0: 
        }
        ((ActionHost)target).action.run();
        return Boolean.TRUE;
    }
}
