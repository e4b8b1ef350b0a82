/*
 * Exposes the supplied ActionHandle as the handle that HandleBase requires.
 */
package unnamed

class HandleHolder(
    override val handle: ActionHandle
) : HandleBase()
