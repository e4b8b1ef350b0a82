/*
 * Backs UniffiCleaner with one java.lang.ref.Cleaner, and each registration's cleanable comes back
 * wrapped in JavaLangRefCleanable.
 */
package org.mozilla.experiments.nimbus.internal

/**
 * The cleaner used where java.lang.ref.Cleaner exists.
 */
internal class JavaLangRefCleaner : UniffiCleaner {
    val cleaner = java.lang.ref.Cleaner.create()

    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable =
        JavaLangRefCleanable(cleaner.register(value, cleanUpTask))
}
