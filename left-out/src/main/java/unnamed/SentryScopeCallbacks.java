/*
 * Holds one target and serves two roles, each casting that target to its own type. The method a
 * reads the serializer from the target's m field, and invoke sends a player state's metadata to a
 * listener.
 */
package unnamed;

public final class SentryScopeCallbacks implements MessageSender.ResultHandler, io.sentry.util.l.a {
    public final Object target;

    public SentryScopeCallbacks(Object obj) {
        this.target = obj;
    }

    @Override // io.sentry.util.l.a
    public final Object a() {
        return ((io.sentry.cache.a) this.target).m.getSerializer();
    }

    @Override
    public final void invoke(Object obj) {
        PlayerBase.State state = (PlayerBase.State) this.target;
        ((Player.Listener) obj).onMetadata(state.metadata);
    }
}
