/*
 * Singleton (SignInResponseBinding) -> Unit that accepts a sign-in response and ignores it.
 */
package com.synomex.feature.db

import com.synomex.base.grpc.model.user.SignInResponseBinding

object SignServiceEmptyCallback : (SignInResponseBinding) -> Unit {
    override fun invoke(value: SignInResponseBinding) {
        //默认的空回调
    }
}
