/*
 * Returns the observable state's current value on every get, cast unchecked to T.
 */
package unnamed

data class DynamicValueHolder<T>(val state: ObservableValue) : ValueSource<T> {
    @Suppress("UNCHECKED_CAST")
    override fun get(scope: LocalValueScope): T {
        return state.value as T
    }
}
