/*
 * start subscribes to the store on the main dispatcher. It maps each state to this session's
 * custom tab, drops updates whose window request is unchanged, and passes the rest to the intent
 * emitter. stop cancels the scope kept in job.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChangedBy

class CustomTabWindowFeature(val activity: FragmentActivity, val store: ComposeFlow, val sessionId: String) : LifecycleAwareFeature {
	/**
	 * Null until start runs, so calling stop first does nothing.
	 */
	private var job: TaskScope? = null
	private val dispatcher: CoroutineDispatcher = Dispatchers.Main

	override fun start() {
		this.job = this.store.flowScoped(null, this.dispatcher) { flow ->
			TabFlowMapper(flow, this@CustomTabWindowFeature)
				.distinctUntilChangedBy { it.content.windowRequest }
				.collect(CustomTabIntentEmitter(this@CustomTabWindowFeature))
		}
	}

	override fun stop() {
		this.job?.let {
			CoroutineScopes.cancel(it, null)
		}
	}

}
