package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits the custom tab of the feature's session for every state that contains it.
class TabFlowMapper(private val upstream: Flow<BrowserState>, private val feature: CustomTabWindowFeature): Flow<TabFlow> {
	/**
	 * Each collect subscribes to upstream anew.
	 */
	override suspend fun collect(collector: FlowCollector<TabFlow>)  {
		upstream.collect(TabFlowEmitter(downstream = collector, feature = feature));
	}
}
