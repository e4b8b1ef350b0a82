/*
 * Adapts a JNA cleaner registration to UniffiCleaner.Cleanable so that its cleanup can be
 * triggered on demand.
 */
package mozilla.appservices.remotetabs

import com.sun.jna.internal.Cleaner

// JNA-based Cleanable implementation.
internal class UniffiJnaCleanable(private val cleanable: Cleaner.Cleanable) : UniffiCleaner.Cleanable {
    override fun clean() = (cleanable as Cleaner.CleanerRef).clean()
}
