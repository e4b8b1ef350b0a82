/*
 * Wraps a java.lang.ref.Cleaner.Cleanable so that clean() runs the registered task through it.
 */
package mozilla.appservices.search

internal class JavaLangRefCleanable(
    val cleanable: java.lang.ref.Cleaner.Cleanable,
) : UniffiCleaner.Cleanable {
    override fun clean() = cleanable.clean()
}
