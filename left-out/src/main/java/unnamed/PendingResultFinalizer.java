/*
 * When the garbage collector finalizes this object, it passes the pending result's d field to
 * BasePendingResult.e before running the inherited finalization.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultFinalizer {
    public final BasePendingResult pendingResult;

    public PendingResultFinalizer(BasePendingResult basePendingResult) {
        this.pendingResult = basePendingResult;
    }

    @Override
    public final void finalize() throws Throwable {
        BasePendingResult basePendingResult = this.pendingResult;
        BasePendingResult.e(basePendingResult.d);
        super.finalize();
    }
}
