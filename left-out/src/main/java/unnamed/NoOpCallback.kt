package unnamed

/**
 * Implementation of [ReceiveOperation.Callback] that adds nothing to the interface's defaults.
 */
class NoOpCallback : ReceiveOperation.Callback
