/*
 * Bound to one player state, tells each listener passed to invoke the available commands held in
 * that state.
 */
package unnamed;

public final class CommandsChangedNotifier implements MessageSender.ResultHandler {
    public final PlayerStateHolder.State state;

    public CommandsChangedNotifier(PlayerStateHolder.State playerCommandQueue) {
        this.state = playerCommandQueue;
    }

    @Override
    public final void invoke(Object obj) {
        ((PlayerInterface.Listener) obj).onAvailableCommandsChanged(this.state.availableCommands);
    }
}
