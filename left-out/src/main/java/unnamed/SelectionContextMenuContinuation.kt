/*
 * Passes ru.m, cast to vo, and the a of ru.n to manager.H. It stops early when g() or H is null.
 */
package unnamed

class SelectionContextMenuContinuation(private val manager: a67) {

    suspend fun invokeSuspend() {
        val ru = manager.g() ?: return

        val content = ru.m as vo
        val selection = (ru.n as i98).a
        val delegate = manager.H ?: return

        delegate.a(content, selection)
    }
}
