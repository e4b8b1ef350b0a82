/*
 * Holds a mutable enabled flag, which setEnabled writes only when the value differs.
 */
package unnamed;

public final class BooleanToggle {
    public boolean enabled;

    public final void setEnabled(boolean enabled) {
        if (this.enabled == enabled) return;
        this.enabled = enabled;
    }

    public static final class Companion {}
}
