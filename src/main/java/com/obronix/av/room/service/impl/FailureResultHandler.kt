/*
 * Stores the converted result of a failed API resource in the shared reference; any input that is
 * not a Failure makes the cast throw.
 */
package com.obronix.av.room.service.impl

import com.obronix.av.room.model.toResult
import com.lanvalix.cake.core.ApiResource
import kotlin.jvm.internal.Ref

class FailureResultHandler(
    val result: Ref.ObjectRef<Any?>,
) : (ApiResource<*>) -> Unit {
    override fun invoke(p1: ApiResource<*>) {
        result.element = (p1 as ApiResource.Failure).toResult()
    }
}
