/*
 * Singleton zero-argument function object whose invoke has no effect.
 */
package com.synomex.feature.db

object SignInEmptyCallback2 : () -> Unit {
    override fun invoke() {
        //默认的空回调
    }
}
