/*
 * Internal singleton function object that does nothing when invoked.
 */
package com.synomex.feature.db

internal object SignServiceEmptyAction : () -> Unit {
    override fun invoke() {
        //默认的空回调
    }
}
