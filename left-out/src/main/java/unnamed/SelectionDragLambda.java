/*
 * Semantics block for a text selection handle. Each invoke reads the handle's current position and
 * sets HANDLE_INFO on the receiver. That info holds the handle kind, the position, an anchor side
 * and a visibility flag.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SelectionDragLambda implements Function1 {

  public final PositionSource handle;
  public final boolean isStart;
  public final boolean isEnd;

  public SelectionDragLambda(PositionSource handle, boolean isStart, boolean isEnd) {
    super();
    this.handle = handle;
    this.isStart = isStart;
    this.isEnd = isEnd;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    SemanticsReceiver drawScope = (SemanticsReceiver) obj;
    // The position is read on each invoke, so the info matches the handle's position at that
    // moment.
    long position = this.handle.position();
    // isStart picks SelectionStart, else SelectionEnd; isEnd picks Left, else Right; the mask
    // clears the sign bit of each 32-bit half before the comparison.
    drawScope.set(
            SelectionSemantics.HANDLE_INFO,
            new HandleInfo(
                    this.isStart ? HandleKind.SelectionStart : HandleKind.SelectionEnd,
                    position,
                    (this.isEnd ? HandleAnchor.Left : HandleAnchor.Right),
                    // the position is visible unless both packed coordinates hold the NaN marker
                    (0x7fffffff7fffffffL & position) != 9205357640488583168L));
    return Unit.INSTANCE;
  }
}
