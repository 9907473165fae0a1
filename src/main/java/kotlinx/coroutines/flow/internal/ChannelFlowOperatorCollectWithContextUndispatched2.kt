package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

// Block that collectWithContextUndispatched runs for the given collector
private suspend fun ChannelFlowOperator<Any, Any>.collectWithContextUndispatched2(collector: FlowCollector<Any>) {
    // Suspends until m returns, passing the collector on unchanged.
    m(collector)
}
