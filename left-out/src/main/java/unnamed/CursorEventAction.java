/*
 * Semantics block that records a cursor selection handle: under HANDLE_INFO it stores a Cursor
 * handle at the captured position, anchored in the middle, with the last flag set to true.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CursorEventAction implements Function1 {
    /**
     * Copied unchanged into each new SelectionHandleInfo.
     */
    public final long position;

    public CursorEventAction(long position) {
        this.position = position;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SemanticsReceiver receiver = (SemanticsReceiver) obj;
        SemanticsKey key = SelectionSemantics.HANDLE_INFO;
        HandleAnchor anchor = HandleAnchor.Middle;
        HandleKind handle = HandleKind.Cursor;
        long j = this.position;
        receiver.set(key, new SelectionHandleInfo(handle, j, anchor, true));
        return Unit.INSTANCE;
    }
}
