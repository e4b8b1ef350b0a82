/*
 * Zero-argument function whose behaviour is chosen by the kind byte fixed at construction. Kind 0
 * sets an observer to false, kind 1 returns the largest measured value, kind 2 triggers an update,
 * and any other kind hands the target to a lifecycle helper.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
    /**
     * Selects the branch in invoke, and target must have the type that branch casts to.
     */
    public final byte kind;
    public final Object target;

    public DeferredAction(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 0:
                ((ExperimentObserver) target).setValue(false);
                return Unit.INSTANCE;

            // Linear scan for the entry with the greatest value. Example: values [2, 5, 3] start
            // best at 2, replace it with 5, keep 5 over 3, and return 5.0. An empty list returns
            // 0.0.
            case 1: {
                ArrayList arrayList = ((MeasureRunner) target).entries;

                MeasuredEntry best;
                if (arrayList.isEmpty()) {
                    best = null;
                } else {
                    best = (MeasuredEntry) arrayList.get(0);
                    float bestVal = best.source.value();

                    int lastIndex = arrayList.size() - 1;
                    // The loop runs only when there are at least two entries, because a single
                    // entry is already the best.
                    if (lastIndex >= 1) {
                        for (int i = 1; ; i++) {
                            MeasuredEntry candidate = (MeasuredEntry) arrayList.get(i);
                            float candidateVal = candidate.source.value();

                            // A strict comparison keeps the earlier entry on ties. Float.compare
                            // orders NaN above every other value, so a NaN entry would win.
                            if (Float.compare(bestVal, candidateVal) < 0) {
                                best = candidate;
                                bestVal = candidateVal;
                            }

                            if (i == lastIndex) break;
                        }
                    }
                }

                // The value is read again from the chosen entry rather than reusing bestVal.
                return best != null ? Float.valueOf(best.source.value()) : Float.valueOf(0.0f);
            }

            case 2:
                ((Updatable) target).update();
                return Unit.INSTANCE;

            default:
                return androidx.lifecycle.u.c((LifecycleHost) target);
        }
    }
}
