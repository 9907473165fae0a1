/*
 * Routes one result callback by act: 0 and 1 write a success or failure result into a shared ref,
 * and any other act passes the success to onPkInfoSuccess and returns its value.
 */
package com.obronix.av.room.service.impl

import com.obronix.av.room.model.ApiResult
import com.obronix.av.room.model.toResult
import com.obronix.grpc.model.room.EndCounterRspBinding
import com.lanvalix.cake.core.ApiResource
import kotlin.jvm.internal.Ref
import app.log.LogHub
/**
 * What v must be depends on act: an ObjectRef<ApiResult> for 0 and 1, and a PrileTecService for any
 * other value.
 */
class ScoreCloseHandler(private val v : Any?, private val act:Int): (Any?)->Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (act) {
            0 -> {
                val success = p1 as ApiResource.Success<EndCounterRspBinding>
                // With a null rspHead the ref is left unchanged and only the log line runs.
                success.data.rspHead?.apply {
                    (v as Ref.ObjectRef<ApiResult>).element = toResult()
                }
                LogHub.networkLog().i("handleScoreClose: 关闭计分牌Result ${success.data.rspHead}")
                return Unit
            }
            1 -> {
                val failure = p1 as ApiResource.Failure
                (v as Ref.ObjectRef<ApiResult>).element = failure.toResult()
                return Unit
            }
            else -> {
                // Only this branch returns something other than Unit.
                return (v as PrileTecService).onPkInfoSuccess(p1 as ApiResource.Success<*>)
            }
        }
    }
}
