/*
 * Runs one of two actions chosen by kind. Kind 0 unregisters a stored receiver from its context;
 * any other kind sets an AtomicBoolean to true. The payload's type must match its kind.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskRunnable2 implements Runnable
{
    public final byte kind;
    public final Object payload;

    public TaskRunnable2(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
        case 0:
            ReceiverHolder holder = (ReceiverHolder) payload;
            // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is
            // not registered, so this runs at most once per registration.
            holder.context.unregisterReceiver(holder.receiverPair);
            break;
        default:
            AtomicBoolean atomicBoolean = (AtomicBoolean) payload;
            atomicBoolean.set(true);
            break;
        }
    }
}
