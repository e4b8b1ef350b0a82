/*
 * Queue task that asks the current player, if the queue still holds one, to prepare the stored
 * item. It returns the same done future whether or not a player was present.
 */
package unnamed;

public final class TabTaskRunner implements PlayerTaskQueue.Task {
    public final PlayerTaskQueue queue;
    public final MediaEntry.Item mTabKey;

    public TabTaskRunner(PlayerTaskQueue queue, MediaEntry.Item mTabKey, PlayerApi.Commands commands) {
        this.queue = queue;
        this.mTabKey = mTabKey;
    }

    @Override
    public final ResultFuture run() {
        PlayerHandle player = (PlayerHandle) queue.playerRef.get();
        if (player != null) {
            player.prepareItem(mTabKey);
        }
        return CompletedFutures.DONE;
    }
}
