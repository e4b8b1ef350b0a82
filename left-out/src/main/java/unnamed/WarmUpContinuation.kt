package unnamed

/**
 * Warms up the engine of the given service.
 */
fun warmUp(service: AbstractCustomTabsService) {
    // Delegates straight to the service's engine; nothing else is prepared here.
    service.engine.warmUp()
}
