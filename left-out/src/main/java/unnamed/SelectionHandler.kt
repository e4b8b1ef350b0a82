/*
 * Receives selection events, with one callback for a selection and one for a dismissal.
 */
package unnamed

interface SelectionHandler {
    fun onSelect(event: SelectionEvent.Selected)
    fun onDismiss(event: SelectionEvent.Dismissed)
}
