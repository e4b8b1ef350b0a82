/*
 * Both dispatch methods throw IllegalStateException unless an implementation overrides them; the
 * event argument of dispatch defaults to null.
 */
package unnamed

interface ValueDispatcher {
    fun dispatch(event: Any? = null, handle: DispatchHandle) {
        throw IllegalStateException("The method is not implemented")
    }

    fun dispatchWith(index: Int, first: Function1<*, *>, second: Function1<*, *>, handle: DispatchHandle) {
        throw IllegalStateException("The method is not implemented")
    }
}
