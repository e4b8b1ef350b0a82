/*
 * Lets a java.lang.ref.Cleaner cleanable stand in as a UniffiCleaner.Cleanable.
 */
package org.mozilla.experiments.nimbus.internal

internal class JavaLangRefCleanable(
    val cleanable: java.lang.ref.Cleaner.Cleanable,
) : UniffiCleaner.Cleanable {
    override fun clean() = cleanable.clean()
}
