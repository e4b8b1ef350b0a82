/*
 * Effect setup function: each invoke adds the stored value to the tracker's set and returns a
 * TrackerDisposable built from the same tracker and value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ObserverSetup implements Function1 {
    public final ValueTracker owner;
    public final Object value;

    public ObserverSetup(ValueTracker autoCloseable, Object obj) {
        this.owner = autoCloseable;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        EffectScope DisposableEffect = (EffectScope) obj;
        ValueTracker autoCloseable = this.owner;
        TrackedSet<Object> observable = autoCloseable.tracked;
        Object value = this.value;
        observable.add(value);
        return new TrackerDisposable(autoCloseable, value, (byte) 0);
    }
}
