/*
 * Runs a task chosen by type and returns its result. Types 0 and 2 and unknown values return Unit,
 * with type 2 first fetching the online-service config with isPresale set to true. Type 1 touches
 * RoomServiceHolder.serviceLazy and returns RoomServiceApi's Class. Type 3 returns the network
 * country ISO code from TelephonyManager.
 */
package com.obronix.av.room.presentation.dialog

import android.content.Context
import android.telephony.TelephonyManager
import api.RoomServiceApi
import com.obronix.av.room.service.RoomServiceHolder
import com.obronix.im.onlineservice.OnlineServiceUtils
import com.synomex.base.utils.AppContext2
import com.synomex.base.utils.SimInfoUtils

class RoomDialogFunction0(
    val type: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        when (type) {
            0 -> return Unit
            1 -> {
                RoomServiceHolder.serviceLazy
                return RoomServiceApi::class.java
            }
            2 -> {
                OnlineServiceUtils.fetchSobotConfig(isPresale = true)
                return Unit
            }

            3 -> {
                val defaultSim = SimInfoUtils.defaultSimLazy
                // Any exception while getting the telephony service or reading the code yields an
                // empty string instead.
                return try {
                    val tm =
                        AppContext2.appContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    tm.networkCountryIso
                } catch (e: Exception) {
                    ""
                }
            }

            else -> {
                return Unit
            }
        }
    }
}
