package org.mozilla.experiments.nimbus.internal

import com.sun.jna.internal.Cleaner

/**
 * Fallback used when java.lang.ref.Cleaner is not available.
 */
internal class UniffiJnaCleaner : UniffiCleaner {
    private val cleaner = Cleaner.getCleaner()

    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable =
        UniffiJnaCleanable(cleaner.register(value, cleanUpTask))
}
