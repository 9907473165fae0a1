/*
 * Dispatches on kind either to build one tracking parameter pair from the captured target, or, for
 * kind 6, to select a gift panel level from the argument. Any other kind wraps the target state in
 * a DrawableDisposer. Only kind 6 reads the argument.
 */
package app.tracking

import androidx.compose.runtime.MutableState
import app.codes.LiveIdHolder
import app.codes.PayloadBase
import app.codes.StrCode
import com.obronix.gift.viewmodel.GiftPanelViewModel
import com.obronix.stat.mtd.BlockListPopupClickType
import com.obronix.stat.mtd.UserNotificationPermissionsShowSource
import com.synomex.base.ext.ComposeExt.DrawableDisposer

class TrackParamsMapper(val target: Any, val kind: Int) : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        return when (kind) {
            0 -> {
                val liveId = (target as LiveIdHolder).liveId.toString()
                Pair("live_id", liveId)
            }
            1 -> {
                // The cast only checks the target's type; the uid reported is always the string
                // "0".
                target as PayloadBase.PayloadR
                Pair("to_uid", 0L.toString())
            }
            2 -> {
                val position = (target as Int).toString()
                Pair("position", position)
            }
            3 -> {
                val code = (target as BlockListPopupClickType).code
                Pair("button_type", code)
            }
            4 -> {
                val clickType = (target as StrCode).value
                Pair("click_type", clickType)
            }
            5 -> {
                val source = (target as UserNotificationPermissionsShowSource).value.toString()
                Pair("source", source)
            }
            6 -> {
                // The argument must be an Int, or the cast throws before any level is selected.
                val level = value as Int
                (target as GiftPanelViewModel).selectLevel(level)
                Unit
            }
            else -> DrawableDisposer(target as MutableState<*>)
        }
    }
}
