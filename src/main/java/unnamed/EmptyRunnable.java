/*
 * Runnable whose run returns immediately without any effect.
 */
package unnamed;

public final class EmptyRunnable implements Runnable
{
    @Override
    public final void run() {
    }
}
