// Stand-in for the media playback library's listener set event (ListenerGroup.ResultHandler), under
// the other name that the files use (Listeners.ResultHandler): one thing under two names, so this one
// is that event.
package unnamed;

public final class Listeners {
    private Listeners() {
    }

    /** The listener set's event, ListenerGroup.ResultHandler. */
    public interface ResultHandler extends ListenerGroup.ResultHandler {
    }
}
