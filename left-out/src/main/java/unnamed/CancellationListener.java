/*
 * Completes the given job with null when the Android cancellation signal fires.
 */
package unnamed;

import android.os.CancellationSignal;

// Слушатель отмены
public final class CancellationListener implements CancellationSignal.OnCancelListener
{
    public final CancellableJob continuation;

    public CancellationListener(CancellableJob continuation)
    {
        this.continuation = continuation;
    }

    // Обрабатывает отмену
    @Override
    public final void onCancel()
    {
        continuation.complete(null);
    }
}
