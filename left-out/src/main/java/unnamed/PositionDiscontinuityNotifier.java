/*
 * Delivers one position discontinuity to a playback listener through both callback forms, using
 * the reason and positions captured at construction.
 */
package unnamed;

/**
 * Notifies a listener that a position discontinuity happened.
 */
public final class PositionDiscontinuityNotifier implements MessageSender.ResultHandler {
    public final int reason;
    public final PlaybackPlayer.PositionInfo oldPosition;
    public final PlaybackPlayer.PositionInfo newPosition;

    public PositionDiscontinuityNotifier(final PlaybackPlayer.PositionInfo oldPosition, final PlaybackPlayer.PositionInfo newPosition, final int reason) {
        this.reason = reason;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
    }

    @Override
    public final void invoke(final Object o) {
        final PlaybackPlayer.Listener listener = (PlaybackPlayer.Listener)o;
        final int d = this.reason;
        // Both overloads are called on every invoke, reason-only first, so a listener that handles
        // both sees the event twice.
        listener.onPositionDiscontinuity(d);
        listener.onPositionDiscontinuity(this.oldPosition, this.newPosition, d);
    }
}
