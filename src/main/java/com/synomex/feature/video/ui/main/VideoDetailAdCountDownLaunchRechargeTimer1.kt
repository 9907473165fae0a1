/*
 * A singleton no-argument function object whose invocation does nothing.
 */
package com.synomex.feature.video.ui.main

object VideoDetailAdCountDownLaunchRechargeTimer1 : Function0<Unit> {

    override fun invoke() {
        // 空实现
    }
}
