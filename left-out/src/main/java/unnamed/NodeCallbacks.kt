/*
 * Callback interface for node events. Five callbacks must be implemented: onReplace, onFinish,
 * onStop, onCancel and onPointerInput. The focus-rect, layout-change and reset callbacks do
 * nothing by default.
 */
package unnamed

@TypeMarker
public interface NodeCallbacks {
  public fun onReplace(previous: NodeRef, current: NodeRef): Unit

  public fun onFinish()

  public fun onStop()

  public fun onCancel()

  public fun onPointerInput(
    node: NodeRef,
    event: PointerEvent,
    pass: PointerEventPass,
    config: ViewConfiguration,
  ): Unit

  public fun onFocusRect(rect: FocusRect) {
  }

  public fun onLayoutChanged(
    coordinator: NodeRef,
    logger: LayoutInfo,
    layout: TextLayoutState,
    focusRect: MatrixUpdateAction,
    newRect: FocusRect,
    oldRect: FocusRect,
  ) {
  }

  public fun onReset() {
  }
}
