/*
 * Stores the outcome of a mic open or close request in resultRef: act 0 expects a Failure and
 * converts it, while any other act expects a Success and converts its reply head.
 */
package com.obronix.av.room.service.impl

import com.obronix.av.room.model.ApiResult
import com.obronix.av.room.model.toResult
import com.obronix.grpc.model.room.ManageMicOnOffRspBinding
import com.lanvalix.cake.core.ApiResource
import kotlin.jvm.internal.Ref
import app.log.LogHub
class ScoreMicHandler(private val resultRef:Ref.ObjectRef<ApiResult>, private val act : Int): (Any?)->Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (act) {
            0 -> {
                // If act does not match the kind of p1, this cast throws ClassCastException.
                val failure = p1 as ApiResource.Failure
                LogHub.networkLog().i("handleScoreOpen: 打开计分器失败")
                resultRef.element = failure.toResult()
            }
            else -> {
                val success = p1 as ApiResource.Success<ManageMicOnOffRspBinding>
                LogHub.networkLog().i("closeSeatMic: 关闭/开启座位麦位 $success")
                // With a null rspHead, resultRef keeps whatever it held before.
                success.data.rspHead?.apply {
                    resultRef.element = toResult()
                }
            }
        }
    }
}
