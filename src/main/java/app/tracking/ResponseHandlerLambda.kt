/*
 * Variant picks between fixed tracking outputs (two event names and an empty live_id pair), no-op
 * callbacks, and two success handlers. Variant 6 logs a config response's value and stores it,
 * parsed as a Boolean, in the current session's inviteSwitch; the final branch pushes a balance
 * response into AccountFlowManager.
 */
package app.tracking

import app.log.LogHub
import com.obronix.grpc.model.user.BalanceInfoBinding
import com.obronix.grpc.model.user.GetConfigResponseBinding
import com.obronix.grpc.model.user.GetUserBalanceResponseBinding
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.db.mkv.AccountFlowManager
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.db.mkv.ISession

class ResponseHandlerLambda(
    @JvmField val variant: Int,
) : kotlin.jvm.functions.Function1<Any, Any> {
    override operator fun invoke(p1: Any): Any = when (variant) {
        0 -> {
            "live_game_promotion_click"
        }
        1 -> {
            kotlin.Pair(
                first = "live_id",
                second = ""
            )
        }
        2 -> {
            "chatroom_minicard_click"
        }
        3 -> {
            Unit
        }
        4 -> {
            Unit
        }
        5 -> {
            Unit
        }
        6 -> {
            val success = p1 as ApiResource.Success<*>
            LogHub.getMainLog().i(
                androidx.browser.trusted.f_2.d(
                    "switch: ",
                    (success.data as GetConfigResponseBinding).value
                )
            )
            try {
                // With no session the parsed value is dropped; exceptions thrown during the update
                // are caught and printed, so the callback still returns Unit.
                val session: ISession? = AccountManager.getSession()
                if (session != null) {
                    // Boolean.parseBoolean gives true only for "true" in any letter case, so null,
                    // empty or other text stores false.
                    val parsed: Boolean = java.lang.Boolean.parseBoolean(
                        (success.data as GetConfigResponseBinding).value
                    )
                    val property = ISession.propertyReferences[4]
                    session.inviteSwitch.setValue(parsed, property)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Unit
        }
        7 -> {
            Unit
        }
        else -> {
            val success = p1 as ApiResource.Success<*>
            val balanceInfo = (success.data as GetUserBalanceResponseBinding).balanceInfo
            // A response with no balance info posts a default-constructed BalanceInfoBinding
            // rather than null.
            AccountFlowManager.updateBalance(balanceInfo ?: BalanceInfoBinding())
            Unit
        }
    }
}
