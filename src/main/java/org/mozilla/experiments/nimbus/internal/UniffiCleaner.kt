package org.mozilla.experiments.nimbus.internal

/**
 * Runs a clean-up task once its object becomes unreachable, unless it was cleaned before.
 */
interface UniffiCleaner {
    interface Cleanable {
        fun clean()
    }

    fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable
}
