/*
 * Contract for focus handling: reading focus state, the focus rect and the focused node, moving or
 * requesting focus by direction, and routing key and rotary events.
 */
package unnamed

import android.view.KeyEvent

public interface FocusController: FocusBase {
  public fun clearFocus()
  public fun dispatchKeyEvent(keyEvent: KeyEvent): Boolean
  /**
   * The result is a nullable Boolean, so an implementation can report a third outcome besides true
   * and false.
   */
  public fun findFocusedChild(direction: Int, focusRect: FocusRect, predicate: (FocusNode) -> Boolean): Boolean?
  public fun getFocusEvents(): FocusEventSource<FocusEvent>
  public fun getFocusRect(): FocusRect
  public fun getFocusState(): FocusState
  public fun getFocusedNode(): FocusNode?
  public fun hasFocusOwner(): Boolean
  public fun invalidateFocus()
  public fun isFocusTraversalEnabled(): Boolean
  public fun isFocusable(): Boolean
  public fun isFocusableAt(direction: Int): Boolean
  public fun isFocused(): Boolean
  public fun moveFocus(direction: Int, allowLoop: Boolean): Boolean
  /**
   * Differs from moveFocus only by the extra wrapAround flag.
   */
  public fun moveFocusNext(direction: Int, allowLoop: Boolean, wrapAround: Boolean): Boolean
  /**
   * The handler lambda returns a Boolean alongside the key event.
   */
  public fun onKeyEvent(event: KeyEvent, handler: Function0<Boolean>): Boolean
  public fun onRotaryScroll(event: RotaryScrollEvent): Boolean
  public fun requestFocus(node: FocusRequest, direction: FocusDirection): Boolean
  public fun reset()
  public fun setFocusListener(listener: FocusListener)
  public fun setFocusedNode(node: FocusNode)
}
