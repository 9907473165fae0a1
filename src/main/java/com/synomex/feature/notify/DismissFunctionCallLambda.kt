/*
 * Provides a stateless singleton whose invoke is a no-op.
 */
package com.synomex.feature.notify

/**
 * 关闭弹窗时的默认空回调。
 */
internal object DismissFunctionCallLambda : () -> Unit {
    override fun invoke() {
        // 当前无额外动作
    }
}
