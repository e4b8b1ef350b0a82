package unnamed

/**
 * Coroutine block that asks the engine session, if there is one, to print its content.
 */
fun printContentTask(
    context: MiddlewareContext<BrowserState, BrowserAction>,
): suspend LaunchScope.() -> Unit = {
    getEngineSession(context, null)?.printContent()
}
