/*
 * Builds a future whose result is a function applied to another future's value. create stores the
 * input future and the function in shared fields, then registers the new future as a listener on
 * the input. When the input finishes, run reads its outcome and either copies a failure or
 * cancellation across, or applies the function and sets the result. afterDone clears both fields
 * and passes a cancellation of this future on to the input.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import javax.annotation.CheckForNull;

public abstract class AbstractTransformFuture<I, O, F, T> extends ChainedFuture.Trusted<O> implements Runnable {

    /**
     * Input future. It is nulled at the start of run and again in afterDone, and a null value
     * makes later run calls return at once.
     */
    @CheckForNull
    public ListenableFuture<? extends I> inputFuture;

    /**
     * Function applied to the input's value. It is nulled once the function has run, whether it
     * returned or threw.
     */
    @CheckForNull
    public F function;

    public static final class FunctionTransformFuture<I, O> extends AbstractTransformFuture<I, O, Function2<? super I, ? extends O>, O> {

    }

    public static FunctionTransformFuture create(ListenableFuture listenableFuture, Function2 function2) {
        FunctionTransformFuture functionTransformFuture = new FunctionTransformFuture<>();
        Objects.requireNonNull(listenableFuture);
        functionTransformFuture.inputFuture = listenableFuture;
        functionTransformFuture.function = function2;
        // Registering as the listener is the last step, so both fields are set before run can
        // fire.
        listenableFuture.addListener(functionTransformFuture, DirectExecutor.INSTANCE);
        return functionTransformFuture;
    }

    @Override
    public final void afterDone() {
        Future<? extends I> future = this.inputFuture;
        boolean mayInterrupt = false;
        // The input is cancelled only when this future ended cancelled and run has not yet cleared
        // inputFuture.
        if ((future != null) & (this.value instanceof BaseFuture.Cancelled)) {
            Object value = this.value;
            if ((value instanceof BaseFuture.Cancelled) && ((BaseFuture.Cancelled) value).wasInterrupted) {
                mayInterrupt = true;
            }
            future.cancel(mayInterrupt);
        }
        // Dropping both references after completion lets the input and the function be collected.
        this.inputFuture = null;
        this.function = null;
    }

    @Override
    @CheckForNull
    public final String pendingToString() {
        String str;
        ListenableFuture<? extends I> listenableFuture = this.inputFuture;
        F f = this.function;
        String superString = super.pendingToString();
        // When function is still set, the result is the input part followed by "function=[...]"
        // and superString is dropped. When function is null and superString is also null, the
        // result is null even if an input is present.
        if (listenableFuture != null) {
            str = "inputFuture=[" + listenableFuture + "], ";
        } else {
            str = "";
        }
        if (f != null) {
            StringBuilder sb = new StringBuilder(str);
            sb.append("function=[");
            sb.append(f);
            sb.append("]");
            return sb.toString();
        } else if (superString != null) {
            return str.concat(superString);
        } else {
            return null;
        }
    }

    @Override
    public final void run() {
        ListenableFuture<? extends I> listenableFuture = this.inputFuture;
        F f = this.function;
        // Any of these conditions makes the call a no-op, so a repeated or late run after
        // completion or cancellation does nothing.
        if (this.value instanceof BaseFuture.Cancelled | listenableFuture == null | f == null) {
            return;
        }
        // inputFuture is cleared before reading the outcome, so a later afterDone has nothing to
        // cancel.
        this.inputFuture = null;
        // A cancelled input is passed to setFuture without calling the function.
        if (listenableFuture.isCancelled()) {
            setFuture(listenableFuture);
            return;
        }
        Object input;
        try {
            input = FutureHelper.getDone(listenableFuture);
        } catch (CancellationException cancelled) {
            // A CancellationException from reading the input cancels this future without
            // interrupting.
            cancel(false);
            return;
        } catch (ExecutionException e) {
            // The cause is unwrapped so callers see the input's own failure, not the
            // ExecutionException wrapper.
            setException(e.getCause());
            return;
        } catch (Exception e) {
            setException(e);
            return;
        } catch (Error e) {
            setException(e);
            return;
        }
        Object output;
        try {
            output = ((Function2) f).apply(input);
        } catch (Throwable throwable) {
            try {
                // Catching an InterruptedException would otherwise lose the thread's interrupt
                // request, so it is restored before the failure is recorded.
                if (throwable instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                }
                setException(throwable);
            } finally {
                this.function = null;
            }
            return;
        }
        // The function reference is released before set is called, matching the failure path.
        this.function = null;
        ((FunctionTransformFuture) this).set(output);
    }
}
