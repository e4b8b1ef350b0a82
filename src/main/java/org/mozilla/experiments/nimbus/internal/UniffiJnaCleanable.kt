package org.mozilla.experiments.nimbus.internal

import com.sun.jna.internal.Cleaner

/**
 * Adapts a JNA cleanable to the UniffiCleaner.Cleanable interface.
 */
internal class UniffiJnaCleanable(
    private val cleanable: Cleaner.Cleanable,
) : UniffiCleaner.Cleanable {
    override fun clean() = cleanable.clean()
}
