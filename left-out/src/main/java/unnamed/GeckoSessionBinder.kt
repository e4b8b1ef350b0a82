/*
 * Exposes the x and y scale of the bound GeckoSession's viewport as StateFlows that start at 0.
 * bind() builds a pipeline on a Main-dispatcher scope when no active scope exists, then publishes
 * the session. flatMapLatest switches to the newest session's viewportFlow, and two collectors
 * copy its a and b values into the scale flows.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.isActive
import org.mozilla.geckoview.GeckoSession

class GeckoSessionBinder {
    var scope: CoroutineScope? = null

    val appScope: CoroutineDispatcher = Dispatchers.Main
    val sessionFlow: MutableStateFlow<GeckoSession?> = MutableStateFlow(null)

    val xScaleFlow = MutableStateFlow(0.0f)
    val yScaleFlow = MutableStateFlow(0.0f)

    val xScaleState = xScaleFlow.asStateFlow()
    val yScaleState = yScaleFlow.asStateFlow()

    fun bind(session: GeckoSession) {
        val current = scope
        // A pipeline is built only when there is no scope or the scope is inactive. Otherwise only
        // the session value changes, and flatMapLatest drops the old session's viewport.
        if (current == null || !current.isActive) {
            val newScope = CoroutineScope(appScope)
            scope = newScope

            // One upstream collection, shared by both readers
            val flow = sessionFlow
                .filterNotNull()
                .flatMapLatest(GeckoSession::viewportFlow)
                .shareIn(newScope, SharingStarted.Eagerly, 0)
            // Eagerly starts a single upstream collection at once. With a replay of 0, values
            // emitted before a collector subscribes are not delivered to it.
            flow
                .map { vp -> vp.a }
                .onEach(xScaleFlow::emit)
                .launchIn(newScope)
            flow
                .map { vp -> vp.b }
                .onEach(yScaleFlow::emit)
                .launchIn(newScope)
        }
        // StateFlow skips values equal to the current one, so binding the same session again does
        // not restart viewportFlow.
        sessionFlow.value = session
    }
}
