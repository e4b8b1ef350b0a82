/*
 * Event callback that only checks that its argument is a non-null ExtensionMessage, throwing
 * otherwise.
 */
package unnamed;

public final class ExtensionInvoker implements ListenerRegistry.Event {
    @Override // unnamed.ListenerRegistry.Event
    public final void invoke(Object obj) {
        ((ExtensionMessage) obj).getClass();
    }
}
