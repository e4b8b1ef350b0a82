/*
 * Computes the value once on first request and ignores the ly5 argument. Kotlin's default lazy
 * synchronizes that first computation.
 */
package unnamed

class LazyValueAdapter<T>(supplier: () -> T) : yp8<T> {
    private val lazy: Lazy<T> = lazy(supplier)

    override fun a(locals: ly5): T = lazy.value
}
