// Stand-in for the media playback library's listener set: only the event that it hands each listener.
package unnamed;

public final class ListenerGroup {
    /** An event that the set runs for each of its listeners. */
    public interface ResultHandler {
        void invoke(Object listener);
    }
}
