// Stand-in for the browser engine (GeckoView): a result that completes once, with a value or an
// exception, and hands that outcome to the callbacks chained on it, on the main looper.
package org.mozilla.geckoview;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class GeckoResult<T> {
    public interface OnValueListener<T, U> {
        GeckoResult<U> onValue(T value) throws Throwable;
    }

    public interface OnExceptionListener<V> {
        GeckoResult<V> onException(Throwable exception) throws Throwable;
    }

    public interface OnValueMapper<T, U> {
        U onValue(T value) throws Throwable;
    }

    public interface Consumer<T> {
        void accept(T t);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private T value;
    private Throwable exception;

    public GeckoResult() {
    }

    public static <U> GeckoResult<U> fromValue(U value) {
        GeckoResult<U> result = new GeckoResult<>();
        result.complete(value);
        return result;
    }

    /** Completes with the value; callbacks run on the main looper. A second completion throws. */
    public synchronized void complete(T value) {
        if (complete) {
            throw new IllegalStateException("result is already complete");
        }
        this.value = value;
        finish();
    }

    public synchronized void completeExceptionally(Throwable exception) {
        if (complete) {
            throw new IllegalStateException("result is already complete");
        }
        if (exception == null) {
            throw new IllegalArgumentException("exception must not be null");
        }
        this.exception = exception;
        finish();
    }

    private void finish() {
        complete = true;
        for (Runnable callback : waiting) {
            handler.post(callback);
        }
        waiting.clear();
    }

    private synchronized void whenComplete(Runnable callback) {
        if (complete) {
            handler.post(callback);
        } else {
            waiting.add(callback);
        }
    }

    /** Completes the other result as this one completed. */
    private void completeInto(GeckoResult<T> other) {
        whenComplete(() -> {
            if (exception != null) {
                other.completeExceptionally(exception);
            } else {
                other.complete(value);
            }
        });
    }

    public <U> GeckoResult<U> then(OnValueListener<T, U> valueListener) {
        return then(valueListener, null);
    }

    /**
     * The next result takes the outcome of the result that the listener returns (null when it
     * returns none); a listener that throws completes it with that exception. Without a value
     * listener a value completes it with null; without an exception listener the exception passes on.
     */
    @SuppressWarnings("unchecked")
    public <U> GeckoResult<U> then(OnValueListener<T, U> valueListener, OnExceptionListener<U> exceptionListener) {
        GeckoResult<U> next = new GeckoResult<>();
        whenComplete(() -> {
            GeckoResult<U> returned;
            try {
                if (exception == null) {
                    returned = valueListener != null ? valueListener.onValue(value) : null;
                } else if (exceptionListener != null) {
                    returned = exceptionListener.onException(exception);
                } else {
                    next.completeExceptionally(exception);
                    return;
                }
            } catch (Throwable thrown) {
                next.completeExceptionally(thrown);
                return;
            }
            if (returned == null) {
                next.complete(null);
            } else {
                returned.completeInto(next);
            }
        });
        return next;
    }

    /** The next result takes the mapped value; an exception passes on. */
    public <U> GeckoResult<U> map(OnValueMapper<T, U> valueMapper) {
        return then(value -> fromValue(valueMapper.onValue(value)));
    }

    /** Hands the value to the consumer; an exception passes on to the returned result. */
    public GeckoResult<Void> accept(Consumer<T> valueConsumer) {
        return then(value -> {
            valueConsumer.accept(value);
            return null;
        });
    }
}
