/*
 * Mutable holder that pairs the last report code with its repeat count.
 */
package com.lanvalix.gim.sdk.tracker

data class HandshakeReportCache(

    /**
     * 上次上报返回码
     */
    var code: Int = 0,

    /**
     * 重复次数
     */
    var repeatTimes: Int = 0
)
