/*
 * Returns one of several small callbacks chosen by kind. Some return a fixed event name or
 * parameter pair; others log their argument and return Unit.
 */
package app.tracking

import app.auth.AuthState
import app.log.LogHub
import com.lanvalix.cake.core.ApiResource

class EventMiscFunction(@JvmField val kind: Int) : Function1<Any?, Any?> {
    public override fun invoke(p1: Any?): Any? {
        // Any kind outside 0 to 4 falls through to the fixed name at the end.
        when (kind) {
            0 -> return "chatroom_rank_popup_show"
            1 -> return Pair("live_type", "0")
            2 -> {
                // Kind 2 needs an ApiResource.Failure argument, and any other argument throws on
                // the cast.
                val failure = p1 as ApiResource.Failure
                LogHub.common().i(androidx.appcompat.app.c_2.a("updateAdsUnitsID: \u66f4\u65b0ad_open_id\u5931\u8d25 ", failure))
                return Unit
            }
            // Kind 3 ignores its argument completely.
            3 -> return Unit
            4 -> {
                val state = p1 as AuthState
                LogHub.tools().d("Liveness: " + state)
                return Unit
            }
            else -> return "user_recharge_page_detail"
        }
    }
}
