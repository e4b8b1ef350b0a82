/*
 * Consumer that passes a Flag's enabled value, with false, to the fragment manager's t method only
 * when N() returns true; otherwise the value is dropped.
 */
package unnamed;

public final class StateSafeConsumer implements k91 {
    public final androidx.fragment.app.g0 fragmentManager;

    public StateSafeConsumer(androidx.fragment.app.g0 fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void accept(Object obj) {
        Flag result = (Flag) obj;
        androidx.fragment.app.g0 fragmentManager = this.fragmentManager;
        if (fragmentManager.N()) {
            fragmentManager.t(result.enabled, false);
        }
    }
}
