/*
 * List callback that places incoming entries at a fixed index of an ItemHandler. The owner
 * translates that index for the given remote reference.
 */
package unnamed;

import java.util.List;

public final class RunAppenderCallback implements ComponentHost.ListCallback {
    public final ComponentHost owner;
    public final int index;

    public RunAppenderCallback(ComponentHost owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void apply(ItemHandler handler, ExtensionCallbackRegistry.RemoteCallbackArg remoteRef, List entries) {
        int size = entries.size();
        ComponentHost owner = this.owner;
        int index = this.index;
        // A single entry is inserted. Any other count, zero included, replaces the range between
        // the resolved positions of index and index + 1.
        if (size == 1) {
            int start = owner.resolveIndex(remoteRef, handler, index);
            handler.insertItem((EventRecord) entries.get(0), start);
            return;
        }
        handler.replaceItems(owner.resolveIndex(remoteRef, handler, index), owner.resolveIndex(remoteRef, handler, index + 1), entries);
    }
}
