/*
 * For each browser state, looks up the custom tab of the feature's session and forwards it; states
 * without that tab are dropped.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TabFlowEmitter(private val downstream: FlowCollector<TabFlow>, private val feature: CustomTabWindowFeature): FlowCollector<BrowserState> {

	override suspend fun emit(value: BrowserState) {
		val tabFlow = findCustomTab(value, feature.sessionId);

		if (tabFlow != null) {
			downstream.emit(tabFlow)
		}
	}
}
