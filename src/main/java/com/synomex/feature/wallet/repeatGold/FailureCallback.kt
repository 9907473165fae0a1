/*
 * Function object that passes each ApiResource.Failure, together with the shared string holder and
 * the caller's callback, on to handleFailure.
 */
package com.synomex.feature.wallet.repeatGold

import com.lanvalix.cake.core.ApiResource
import kotlin.jvm.internal.Ref

class FailureCallback(
    val callback: (ApiResource.Failure) -> Unit,
    val ref: Ref.ObjectRef<String?>,
) : Function1<ApiResource.Failure, Unit> {
    override fun invoke(p1: ApiResource.Failure) {
        handleFailure(ref, callback, p1)
    }

}
