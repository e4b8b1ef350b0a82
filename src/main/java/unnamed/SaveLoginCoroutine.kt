package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stores the origin of the save-login prompt [dialog] as a login exception: its prompt is not shown again. */
class SaveLoginCoroutine(
    private val dialog: LoginPromptDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        dialog.feature.addLoginException(dialog.origin)
        return Unit
    }
}
