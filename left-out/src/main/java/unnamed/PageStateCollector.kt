/*
 * Keeps a buffer of active page states from emitted values and publishes a bitmask of which kinds
 * remain into states.flags.
 */
package unnamed

class PageStateCollector<in T>(
    val buffer: ListBuffer<PageState>,
    val states: StateCollector
) : kw2<T> {
    override suspend fun emit(value: T) {
        // Any value that isn't a PageState throws ClassCastException.
        val action = value as PageState

        when {
            action is EmbeddedUrl
                    || action is ExportedLogcat
                    || action is DeclarationFlags -> buffer.add(action)
            action is PageStateHiltViewModelFactory -> buffer.remove(action.origin)
            action is PointerIconKey -> buffer.remove(action.origin)
            action is FontSizeScale -> buffer.remove(action.origin)
            action is Tag -> buffer.remove(action.origin)
        }

        // Rebuilt from the whole buffer on each emit so removals clear bits; a buffer holding
        // EmbeddedUrl and DeclarationFlags gives 1 or 4 = 5.
        var mask = 0

        for (i in 0 until buffer.count) {
            when (buffer.content[i]) {
                is ExportedLogcat -> mask = mask or 2
                is EmbeddedUrl -> mask = mask or 1
                is DeclarationFlags -> mask = mask or 4
            }
        }

        states.flags.set(mask)
    }

}
