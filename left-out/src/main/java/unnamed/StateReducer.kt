/*
 * Reduces a store state for one of two actions, chosen by kind. Kind 0 updates the content's
 * permission highlights from a highlight update action. Any other kind replaces the section
 * state's value from a section replace action. Both branches return a new state built through
 * copyWith helpers and leave the input state unmodified.
 */
package unnamed

import mozilla.components.browser.state.state.content.PermissionHighlightsState

class StateReducer(val action: StoreAction, val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val kind = this.kind
        val action = this.action
        // Each branch casts value to StoreState and the action to the subtype it expects. A kind
        // that does not match the action's type therefore throws ClassCastException.
        when (kind.toInt()) {
            0 -> {
                // Replaces the content's permission highlights with the action's value
                val state = value as StoreState
                val content = state.content()
                return StoreState.copyWith(
                    state,
                    ContentState.copyWith(
                        content, null, null, 0, false, null, null, null, null, null, null, null, null, false, 0,
                        false, false, null, false, null,
                        PermissionHighlightsState.a(
                            content.permissionHighlights,
                            (action as ContentAction.HighlightAction.Update).value,
                            false, false, false, false, false, false, false, false, false, false, false, 4094
                        ),
                        null, null, false, null, false, null, false, null, false, null, false, false, -8388609, 31
                    ),
                    null, null, null, null, 253
                )
            }

            else -> {
                // Replaces the first value of the section state with the action's value
                val state = value as StoreState
                return StoreState.copyWith(
                    state,
                    null,
                    SectionState.copyWith(
                        state.sections(),
                        (action as SectionAction.Replace).value,
                        null,
                        null,
                        false,
                        14
                    ),
                    null,
                    null,
                    null,
                    251
                )
            }
        }
    }
}
