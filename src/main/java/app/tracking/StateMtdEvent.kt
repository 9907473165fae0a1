/*
 * Fills an event builder with the state key and the live source param. It then adds extra params
 * that depend on the source: an algorithm param for Source1 and Source3, and a rank param only for
 * Source3. Params are added in that order.
 */
package app.tracking

import app.analytics.dsl.EventBuilder

class StateMtdEvent(
    val state: LiveSourceType,
    val from: String,
    val rank: Int
) : (EventBuilder) -> Unit {

    override fun invoke(p1: EventBuilder) {
        p1.key(
            StateEventKey(2)
        )
        p1.addParam(
            LiveSourceParam(state, 4)
        )
        // Source2 adds no algorithm param; the other two sources take it from `from`.
        when (state) {
            LiveSourceType.Source1, LiveSourceType.Source3 -> {
                p1.addParam(
                    RecommendAlgorithmParam(from, 0)
                )
            }

            LiveSourceType.Source2 -> {}
        }
        // Only Source3 adds a param here. Flow 0 makes RankVidParam emit it under rank.
        when (state) {
            LiveSourceType.Source1 -> Unit
            LiveSourceType.Source3 -> {
                p1.addParam(RankVidParam(rank, 0))
            }
            LiveSourceType.Source2 -> {
            }
        }
    }
}
