/*
 * Function1 that forwards a tab change to the HistoryListener it receives, passing the change's
 * id, url, title and flags plus the stored tag. The change must be a Details instance or the cast
 * throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TaggedInvoker implements Function1 {
    public final TabEvent.Change change;
    public final String tag;

    public TaggedInvoker(TabEvent.Change change, String tag) {
        this.change = change;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object p0) {
        HistoryEvents.HistoryListener p1 = (HistoryEvents.HistoryListener) p0;
        TabEvent.Change.Details details = (TabEvent.Change.Details) change;
        p1.onEntryChanged(details.id, details.url, details.title, details.flags, tag);
        return Unit.INSTANCE;
    }
}
