package unnamed

/**
 * Holds a single boolean flag.
 */
class Flag(val enabled: Boolean)
