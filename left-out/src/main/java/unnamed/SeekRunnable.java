/*
 * Deferred seek notification: run passes the stored window index and position to the event
 * dispatcher of the player reached through the holder's event hub.
 */
package unnamed;

public final class SeekRunnable implements Runnable {
    public final int windowIndex;
    public final long positionMs;
    public final PlayerServices.ServiceHolder holder;

    /**
     * Stores the index and position unchanged so that run can forward them.
     */
    public SeekRunnable(int i, long j, PlayerServices.ServiceHolder serviceHolder) {
        this.holder = serviceHolder;
        this.windowIndex = i;
        this.positionMs = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PlayerServices.ServiceHolder serviceHolder = this.holder;
        MediaPlayerEngine.PlayerEventHub playerEventHub = serviceHolder.eventHub;
        String deviceInfo = MediaUtil.DEVICE_INFO;
        int i = this.windowIndex;
        long j = this.positionMs;
        MediaPlayerEngine player = playerEventHub.player;
        player.eventDispatcher.dispatchEvent(i, j);
    }
}
