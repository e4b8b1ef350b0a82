/*
 * Holds a Bundle and a position and, on each call, turns the Bundle into an EventRecord using the
 * callback argument's info. It delivers that single record to the port with 0 and the stored
 * position.
 */
package unnamed;

import android.os.Bundle;

public final class MediaItemResult implements SessionCommands.TabHandler {
    public MediaItemResult(Bundle bundle, long position) {
        this.bundle = bundle;
        this.position = position;
    }

    public final Bundle bundle;
    public final long position;

    @Override
    public final Object handle(ExtensionPort param0, PlayerSession.RemoteCallbackArg remoteCallbackArg, int index) {
        ExtensionPort port = param0;
        PlayerSession.RemoteCallbackArg arg = remoteCallbackArg;
        Bundle bundle = this.bundle;
        EventRecord eventRecord;
        try {
            eventRecord = EventRecord.fromBundle(arg.info, bundle);
        } catch (RuntimeException throwable) {
            LogUtils.logWarningThrowable("MediaSessionStub", "Ignoring malformed Bundle for MediaItem", throwable);
            RuntimeException e = throwable;
            return p63.l1(e);
        }
        return port.deliver(arg, com.google.common.collect.k.o(eventRecord), 0, this.position);
    }
}
