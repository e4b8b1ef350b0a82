/*
 * When run, hands the owner's listener a new ResultEvent built from 4 and two nulls. A null owner
 * is rejected at construction instead.
 */
package unnamed;

import java.util.Objects;

public final class EmitEventRunnable implements Runnable {
    public final ResultDispatcher owner;

    public EmitEventRunnable(ResultDispatcher owner) {
        Objects.requireNonNull(owner);
        this.owner = owner;
    }

    @Override
    public final void run() {
        ResultEvent event = new ResultEvent(4, null, null);
        this.owner.listener.onResult(event);
    }
}
