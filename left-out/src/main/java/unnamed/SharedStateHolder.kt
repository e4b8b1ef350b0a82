/*
 * A concrete Store that passes its context and conflation flag unchanged to AbstractStore.
 */
package unnamed

internal class SharedStateHolder<T>(
    context: StoreContext,
    shouldConflate: Boolean
) : AbstractStore<T>(context, shouldConflate), Store<T>
