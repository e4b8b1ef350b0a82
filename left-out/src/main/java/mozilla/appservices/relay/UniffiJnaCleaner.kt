/*
 * Registers cleanup tasks on JNA's shared cleaner and hands them back wrapped as this package's
 * cleanables.
 */
package mozilla.appservices.relay

import com.sun.jna.internal.Cleaner

internal class UniffiJnaCleaner : UniffiCleaner {
    private val cleaner = Cleaner.INSTANCE

    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable =
        UniffiJnaCleanable(cleaner.register(value, cleanUpTask))
}
