/*
 * Handles a successful seat-on reply: logs either a seat change or a first seat-on depending on
 * fromSeat, records the reply head in v, and on a failed head shows its error.
 */
package com.obronix.av.room.service.impl

import com.obronix.av.room.model.ApiResult
import com.obronix.av.room.model.toResult
import com.obronix.grpc.model.RetCodeBinding
import com.obronix.grpc.model.room.SeatOnOffRspBinding
import com.lanvalix.cake.core.ApiResource
import errors.showBindingError
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.log.LogHub
import app.response.isRspHeadSuccess

class SeatDownHandler(private val fromSeat: Int, private val toSeat : Int, private val v:Ref.ObjectRef<ApiResult>, private val seatService: SeatService) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        val success = p1 as ApiResource.Success<SeatOnOffRspBinding>
        // A fromSeat of 0 or less counts as taking a seat rather than moving, e.g. fromSeat 0 and
        // toSeat 3 logs the seat-on message.
        if(fromSeat > 0) {
            LogHub.networkLog().i("seatDown: 麦位从 ${fromSeat} 换到 ${toSeat}")
        }else {
            LogHub.networkLog().i("seatDown: 上麦到 ${toSeat}")
        }
        success.data.rspHead?.apply {
            v.element = toResult()
        }
        if (!success.data.rspHead.isRspHeadSuccess()) {
            success.data.rspHead.showBindingError()
            // Only the not-in-room code triggers seatDownStep, launched on a new main scope.
            if (success.data.rspHead?.code == RetCodeBinding.kNotInRoom.value) {
                MainScope().launch {
                    seatService.seatDownStep()
                }
            }
        }
    }
}
