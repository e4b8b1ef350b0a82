/*
 * Holds a flag fixed at construction and passes it to setEnabled on each SenderTarget it is given.
 */
package unnamed;

public final class BooleanConsumer implements j91 {
    @Override
    public final void accept(Object obj) {
        ((SenderTarget) obj).setEnabled(this.param);
    }

    public BooleanConsumer(boolean param) {
        this.param = param;
    }

    public final boolean param;
}
