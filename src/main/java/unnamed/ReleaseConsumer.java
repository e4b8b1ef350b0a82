/*
 * Consumer that casts each value to Releasable and releases it.
 */
package unnamed;

public final class ReleaseConsumer implements ValueConsumer {
    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        ((Releasable) obj).release();
    }
}
