package com.obronix.av.room.service.impl

import com.obronix.av.room.model.toResult
import com.lanvalix.cake.core.ApiResource
import kotlin.jvm.internal.Ref
import app.log.LogHub
/**
 * act 0 stores an ApiResult built from the Failure. Any other act stores the raw success payload,
 * so readers of resultRef must check its type.
 */
class ScoreCloseResultHandler(private val resultRef:Ref.ObjectRef<Any?>, private val act:Int) : (Any?)->Unit {
    override fun invoke(p1: Any?) {
        when (act) {
            0 -> {
                val failure = p1 as ApiResource.Failure
                resultRef.element = failure.toResult()
                LogHub.networkLog().i("handleScoreClose: 关闭计分器失败")
            }
            else -> {
                val success = p1 as ApiResource.Success<*>
                resultRef.element = success.data
            }
        }
    }
}
