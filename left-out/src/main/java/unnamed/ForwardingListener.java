/*
 * One adapter for three callback interfaces, each of which casts the same target to a different
 * type. An instance therefore works only for the callback that matches its target; the others
 * throw ClassCastException.
 */
package unnamed;

public final class ForwardingListener implements PayloadReader.SampleConsumer, PlaybackController.ItemCallback,
        ListenerList.Event {
    public final Object target;

    public ForwardingListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onItemReady(MediaEntry.Item item, int index) {
        ((PlaybackController) target).applyItem(item, index, 1,
                PlaybackController.optionsFor(new DefaultItemOptions()));
    }

    @Override
    public final void consume(long timeUs, ParsableBytes data) {
        CaptionUtil.consume(timeUs, data, ((CaptionTrackHolder) target).outputs);
    }

    /**
     * Reads the play-when-ready flag and the playback state from the snapshot and reports both to
     * the listener passed in.
     */
    @Override
    public final void invoke(Object listener) {
        PlayerInfo.Snapshot info = (PlayerInfo.Snapshot) this.target;
        ((PlayerApi.Listener) listener).onPlayerStateChanged(info.playWhenReady, info.playbackState);
    }
}
