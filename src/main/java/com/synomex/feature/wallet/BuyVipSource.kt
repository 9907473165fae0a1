/*
 * Lists the places a VIP purchase can start from, each with its own integer code.
 */
package com.synomex.feature.wallet

enum class BuyVipSource(val code: Int) {
    /**
     * 钱包页面
     */
    WALLET(1),

    /**
     * 购买视频时，金币足够
     */
    BUY_VIDEO_ENOUGH(2),

    /**
     * 购买视频时，金币不足
     */
    BUY_VIDEO_NO_ENOUGH(3),

    /**
     * Me 页面
     */
    ME_PROFILE(4);
}
