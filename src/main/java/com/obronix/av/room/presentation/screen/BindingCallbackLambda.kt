/*
 * One Function1 class serves three unrelated callbacks chosen by kind. The first and second fields
 * carry each callback's captured values, and value is the argument given at call time. Kind 0
 * invites a user to a seat. Kind 1 logs a room leave and passes an empty ApiResult to a stored
 * callback. Any other kind sets a tracking event's source and copies common params into it.
 */
package com.obronix.av.room.presentation.screen

import analytics.ApmParamLambda
import app.tracking.ParamHolder
import androidx.compose.runtime.MutableState
import com.obronix.av.room.model.ApiResult
import com.obronix.av.room.model.RoomSessionEntity
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.protobuf.PbCommon.Cmd
import app.log.LogHub
import tracking.TrackScope

class BindingCallbackLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val user = value as AudioUserInfoBinding
                val viewModels = first as CylaRaActivity.CylaRaViewModels
                val seatIndex = second as MutableState<Int>
                // The seat index is read from the state when the callback runs, so the latest
                // value is used, not the one at creation.
                viewModels.seatViewModel.inviteToSeat(seatIndex.value, user.uid)
            }
            1 -> {
                val roomId = (first as RoomSessionEntity).roomId
                LogHub.main.i("AVRoom leave room success $roomId")
                val apiResult = ApiResult.ApiResultFactory.empty()
                (second as (Any?) -> Unit).invoke(apiResult)
            }
            else -> {
                val event = value as ParamHolder
                event.source = ApmParamLambda(second as String, 2).invoke(TrackScope) as String
                // If first is null, the event keeps its new source but gets no params.
                val commonParams = first as Map<String, String>? ?: return
                val mutableCommonParams = commonParams.toMutableMap()
                // cmd_name is derived only when it is missing or empty, from the numeric cmd, e.g.
                // cmd "5" gives the name of Cmd number 5, or an empty string when forNumber finds
                // none. A missing or non-numeric cmd returns early, so no params at all are added.
                if (mutableCommonParams["cmd_name"].isNullOrEmpty()) {
                    val cmd = commonParams["cmd"] ?: return
                    val cmdNumber = cmd.toIntOrNull() ?: return
                    mutableCommonParams["cmd_name"] = Cmd.forNumber(cmdNumber)?.name.orEmpty()
                }
                event.params.putAll(mutableCommonParams)
            }
        }
    }
}
