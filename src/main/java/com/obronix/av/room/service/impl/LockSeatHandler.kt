/*
 * Handles a successful seat-lock reply: logs act and seat, copies the reply head into the shared
 * ApiResult ref, and shows the binding error when the head does not report success.
 */
package com.obronix.av.room.service.impl

import com.obronix.av.room.model.ApiResult
import com.obronix.av.room.model.toResult
import com.obronix.grpc.model.room.ManageSeatRspBinding
import com.lanvalix.cake.core.ApiResource
import errors.showBindingError
import kotlin.jvm.internal.Ref
import app.log.LogHub
import app.response.isRspHeadSuccess

class LockSeatHandler(private val act : Int, private val seat:Int, private val v:Ref.ObjectRef<ApiResult>)  : (Any?)->Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        val success = p1 as ApiResource.Success<ManageSeatRspBinding>
        LogHub.networkLog().i("lockSeat 解/锁麦: act=$act, seat=$seat")
        // A null rspHead leaves v holding its earlier value.
        success.data.rspHead?.apply {
            v.element = toResult()
        }
        if (!success.data.rspHead.isRspHeadSuccess()) {
            success.data.rspHead.showBindingError()
        }
    }
}
