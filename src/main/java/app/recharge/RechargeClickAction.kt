/*
 * Click handler that logs the tap, opens the recharge screen through MeModuleService, sends a
 * ProfileEventLogger event when the recharge came from a gift or red-pack shortfall, and then
 * calls onDone. Because it implements () -> Unit, it can be passed anywhere a plain lambda is
 * expected.
 */
package app.recharge

import android.content.Context
import app.analytics.dsl.sendEvent
import app.codes.GiftStatusCode
import app.log.LogHub
import app.tracking.ProfileEventLogger
import com.api.MeModuleService
import com.synomex.base.serviceapi.RechargeFrom

class RechargeClickAction(
    private val sourceId: Long,
    private val context: Context,
    private val rechargeFrom: RechargeFrom,
    private val onDone: () -> Unit
) : () -> Unit {
    override fun invoke() {
        LogHub.mainLog.i("RechargeDialog: to recharge")
        MeModuleService.getInstance().navigateToRecharge(context, rechargeFrom, 3)
        // Both shortfall branches send identical event values. Every other RechargeFrom sends
        // nothing.
        when (rechargeFrom) {
            is RechargeFrom.GiftNotEnough -> {
                sendEvent(
                    ProfileEventLogger(
                        giftStatusCode = GiftStatusCode.GiftStatusCode23,
                        episodeId = sourceId,
                        rechargeSource = 0
                    )
                )
            }

            is RechargeFrom.RedPackNotEnough -> {
                sendEvent(
                    ProfileEventLogger(
                        giftStatusCode = GiftStatusCode.GiftStatusCode23,
                        episodeId = sourceId,
                        rechargeSource = 0
                    )
                )
            }

            else -> {}
        }
        // Runs for every source after navigation and tracking, so the caller's callback always
        // comes last.
        onDone()
    }
}
