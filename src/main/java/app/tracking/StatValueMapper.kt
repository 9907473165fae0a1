/*
 * Depending on caseIndex, either turns a value read from target into one parameter pair or, in the
 * last branch, stores a Boolean into a Compose MutableState. Casts happen per branch, so a wrong
 * pairing of index and types throws ClassCastException.
 */
package app.tracking

import androidx.compose.runtime.MutableState
import app.analytics.dsl.DefaultReceiver
import app.codes.HomeEvent
import com.obronix.stat.mtd.StatMtdRechargeUtils

/**
 * 根据 caseIndex 执行不同逻辑的 lambda。
 */
class StatValueMapper(
    val target: Any,
    val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                p1 as DefaultReceiver
                return "click_type" to (target as HomeEvent).value.toString()
            }
            1 -> {
                p1 as DefaultReceiver
                return "type" to (target as StatMtdRechargeUtils.CardType).code.toString()
            }
            2 -> {
                p1 as DefaultReceiver
                return "if_success" to (target as SuccessStatus).value.toString()
            }
            else -> {
                // Any index other than 0 to 2 expects a Boolean p1 and writes it into the
                // MutableState held in target, returning Unit.
                val checked = p1 as Boolean
                (target as MutableState<Boolean>).value = checked
                return Unit
            }
        }
    }
}
