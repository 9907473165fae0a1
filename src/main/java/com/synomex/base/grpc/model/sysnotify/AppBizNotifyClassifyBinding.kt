/*
 * Maps integer notification category codes to enum constants and back: each constant carries its
 * code in value, and fromValue or findByValue turns a received code into the matching constant.
 */
package com.synomex.base.grpc.model.sysnotify

enum class AppBizNotifyClassifyBinding(val value: Int) {
    /**
     * 等级提升
     */
    kLevelUp(160),

    /**
     * 用户状态更新
     */
    kUserStatusUpdate(170),

    /**
     * 跳转链接
     */
    kPushLink(180),
    kTagUserReco(190),
    /**
     * Top游戏通知
     */
    kTopGameNotify(200),

    /**
     * 支付结果通知
     */
    kPayResultNotify(201),

    /**
     * VIP 支付结果通知
     */
    kVipPayResultNotify(202),

    /**
     * 分享弹窗奖励通知
     */
    kShareDialogRewardNotify(301)
    ;

    companion object {
        @JvmStatic
        fun fromValue(value: Int) = findByValue(value)
        /**
         * Unlisted codes, such as 150 or 203, give null instead of throwing, so callers must
         * handle an unknown category.
         */
        fun findByValue(value: Int): AppBizNotifyClassifyBinding? {
            return when (value) {
                160 -> kLevelUp
                170 -> kUserStatusUpdate
                180 -> kPushLink
                190 -> kTagUserReco
                200 -> kTopGameNotify
                201 -> kPayResultNotify
                202 -> kVipPayResultNotify
                301 -> kShareDialogRewardNotify
                else -> null
            }
        }
    }
}
