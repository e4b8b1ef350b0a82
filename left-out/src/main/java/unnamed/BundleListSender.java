/*
 * Forwards each received list to the target's publish method; a static helper appends keyword,
 * number and suffix to a StringBuilder in that order.
 */
package unnamed;

import java.util.List;

public final class BundleListSender implements SessionCommands.Listener {
    public static void appendKeyValue(StringBuilder sb, String keyword, long value, String suffix) {
        sb.append(keyword);
        sb.append(value);
        sb.append(suffix);
    }

    @Override
    public final void sendList(SenderTarget target, PlayerSession.RemoteCallbackArg remoteCallbackArg, List list) {
        target.publish(list);
    }
}
