package app.tracking

import app.analytics.dsl.EventBuilder
import app.codes.ResultCode

class MtdEventLogger2(val code: ResultCode, val label: String, val detail: String) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        p1 as EventBuilder
        // The event's name and its param classes are nowhere in the tree, so no name is set:
        // sendEvent logs the params as a nameless event and sends nothing. The keys are the ones
        // the tree's trackers use for these values (to_cid and to_root_id for the synopsis).
        p1.addParam { "type" to code.value.toString() }
        p1.addParam { "cid" to label }
        p1.addParam { "root_id" to detail }
        // Only Episodes and Synopsis add extra params. Any other ResultCode throws after the
        // common params are already added.
        when (val resultCode = code) {
            is ResultCode.Episodes -> {
                p1.addParam { "vid" to resultCode.vid }
            }
            is ResultCode.Synopsis -> {
                // Synopsis adds both the target cid and the target root id from the same code.
                p1.addParam { "to_cid" to resultCode.toCid }
                p1.addParam { "to_root_id" to resultCode.toRootID }
            }
            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }
}
