/*
 * Supplies a clock reading that starts at baseTime and advances by the realtime elapsed since
 * startTime, scaled by rate.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedTimeSupplier implements ClockSource.Supplier
{
    public final long baseTime;
    public final float rate;
    public final long startTime;
    
    public ElapsedTimeSupplier(final long baseTime, final long startTime, final float rate) {
        this.baseTime = baseTime;
        this.startTime = startTime;
        this.rate = rate;
    }
    
    @Override
    public final long get() {
        // With rate 2.0 and 500 ms elapsed, 1000 is added to baseTime; the cast truncates toward
        // zero.
        final long scaledElapsed = (long)((SystemClock.elapsedRealtime() - this.startTime) * this.rate);
        return this.baseTime + scaledElapsed;
    }
}
