/*
 * Callback that dispatches on variant. Variant 0 builds a room_id pair from a show event. Variant
 * 1 logs a first-page load failure and clears the view model's loading flag. Any other variant
 * forwards the argument to a stored Int callback.
 */
package app.tracking

import app.codes.ShowEvent
import app.log.LogHub
import com.synomex.feature.main.ui.foryou.ForYouViewModel

class ForYouLambda(private val value: Any, private val variant: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // If value or p1 does not match the type its branch casts to, a ClassCastException is
        // thrown.
        when (variant) {
            0 -> return Pair("room_id", (value as ShowEvent.LiveHomeRoomItemShow).roomId)
            1 -> {
                LogHub.getMainLog().i("getFirstPageForYouList推荐列表失败")
                (value as ForYouViewModel).isFirstPageLoading = false
                return Unit
            }

            else -> {
                (value as (Int) -> Unit).invoke(p1 as Int)
                return Unit
            }
        }
    }
}
