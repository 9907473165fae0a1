/*
 * Maps an integer kind to a no-argument action and returns its result. Kind 0 and any unknown kind
 * do nothing and return Unit.
 */
package com.obronix.av.room.presentation.dialog

import app.analytics.dsl.sendEvent
import com.obronix.av.room.service.RoomServiceHolder
import com.obronix.stat.mtd.UserNotificationPermissionsShowSource
import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.KickedOutEvent
import com.synomex.base.stat.AbTestConfig
import com.synomex.base.utils.GsonProvider
import app.log.LogHub
import app.live.session.SessionState
import app.tracking.StatusCallbackLambda

// 按 kind 分派的无参回调
class DialogActionRouter(
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> Unit

            // Reads RoomServiceHolder.serviceLazy without using the value, then returns the
            // SessionState Class object.
            1 -> {
                RoomServiceHolder.serviceLazy
                SessionState::class.java
            }

            // Writes a main-log line, then posts KickedOutEvent on the EventBus for its
            // subscribers.
            2 -> {
                LogHub.getMainLog().i("deviceOtherSignFunc: 登录接口报的错")
                EventBus.post(KickedOutEvent)
                Unit
            }

            // Reads paramMap and discards it, then returns AbTestConfig.reportParams serialized to
            // a JSON string by the shared Gson instance.
            3 -> {
                AbTestConfig.paramMap
                val json: String = GsonProvider.getGson().toJson(AbTestConfig.reportParams)
                json
            }

            // Sends a notification-permission show event with CollectPage as the source.
            4 -> {
                sendEvent(StatusCallbackLambda(UserNotificationPermissionsShowSource.CollectPage, 2))
                Unit
            }

            else -> Unit
        }
}
