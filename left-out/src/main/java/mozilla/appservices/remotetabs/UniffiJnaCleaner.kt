/*
 * Registers cleanup tasks with JNA's shared cleaner and wraps each registration in a
 * UniffiJnaCleanable.
 */
package mozilla.appservices.remotetabs

import com.sun.jna.internal.Cleaner

internal class UniffiJnaCleaner : UniffiCleaner {
    private val cleaner = Cleaner.INSTANCE

    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable =
        UniffiJnaCleanable(cleaner.register(value, cleanUpTask))
}
