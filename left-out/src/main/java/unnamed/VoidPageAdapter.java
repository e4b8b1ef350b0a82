/*
 * Composite source holding a single child, whose descriptor, single-window flag and initial
 * timeline it reports as its own. Preparing creates a handler and then registers the child under a
 * null id. The mapping methods pass periods, times and window indexes through unchanged. Each
 * child timeline change reaches the subclass through consumeSnapshot.
 */
package unnamed;

public abstract class VoidPageAdapter extends CompositeSource<Void> {
    public final MediaSourceNode source;

    public VoidPageAdapter(MediaSourceNode source) {
        this.source = source;
    }

    public void refreshPage() {
        prepareChild(null, source);
    }

    @Override
    public final MediaDescriptor getMediaDescriptor() {
        return source.getMediaDescriptor();
    }

    @Override
    public final boolean isSingleWindow() {
        return source.isSingleWindow();
    }

    @Override
    public final TimelineSnapshot getInitialTimeline() {
        return source.getInitialTimeline();
    }

    @Override
    public final void prepareInternal(TransferObserver observer) {
        // The handler is assigned before the child is registered, so it is already set when
        // preparation of the child starts.
        handler = HandlerUtil.createHandler(null);
        refreshPage();
    }

    @Override
    public final MediaSourceNode.PeriodKey mapPeriodKey(Integer childId, MediaSourceNode.PeriodKey periodKey) {
        // Casting a non-null Integer to Void throws ClassCastException, so these mappings work
        // only with the null id that refreshPage registers.
        Void unusedId = (Void) (Object) childId;
        return passThrough(periodKey);
    }

    @Override
    public final long mapMediaTime(Integer childId, long timeUs) {
        Void unusedId = (Void) (Object) childId;
        return timeUs;
    }

    @Override
    public final int mapWindowIndex(int windowIndex, Integer childId) {
        Void unusedId = (Void) (Object) childId;
        return windowIndex;
    }

    @Override
    public final void onChildTimelineChanged(Integer childId, BaseSourceNode child, TimelineSnapshot timeline) {
        Void unusedId = (Void) (Object) childId;
        consumeSnapshot(timeline);
    }

    /**
     * Identity by default; a subclass may override it to map child period keys.
     */
    public MediaSourceNode.PeriodKey passThrough(MediaSourceNode.PeriodKey periodKey) {
        return periodKey;
    }

    public abstract void consumeSnapshot(TimelineSnapshot timeline);
}
