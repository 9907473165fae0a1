/*
 * Stores a user-info result into resultRef: act 0 stores an empty ApiResult and ignores the
 * payload, while any other act logs and stores the raw payload, so readers must check its type.
 */
package com.obronix.av.room.service.impl

import com.obronix.av.room.model.ApiResult
import com.lanvalix.cake.core.ApiResource
import kotlin.jvm.internal.Ref
import app.log.LogHub
class UserInfoHandler(private val resultRef: Ref.ObjectRef<Any?>, private val act : Int) : (Any?)->Unit {
    override fun invoke(p1: Any?) {
        val success = p1 as ApiResource.Success<*>
        when (act) {
            0 -> {
                resultRef.element = ApiResult.empty()
            }
            else -> {
                LogHub.networkLog().i("fetchUserInfo result ${success.data}")
                resultRef.element = success.data
            }
        }
    }
}
