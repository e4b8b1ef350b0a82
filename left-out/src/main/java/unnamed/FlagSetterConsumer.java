/*
 * Consumer that sets the flag at one fixed position on each ItemHandler it receives to one fixed
 * value.
 */
package unnamed;

public final class FlagSetterConsumer implements ValueConsumer {
    public final boolean enabled;
    public final int position;

    public FlagSetterConsumer(int position, boolean enabled) {
        this.enabled = enabled;
        this.position = position;
    }

    @Override
    public final void accept(Object obj) {
        int index = position;
        ((ItemHandler) obj).setFlag(index, enabled);
    }
}
