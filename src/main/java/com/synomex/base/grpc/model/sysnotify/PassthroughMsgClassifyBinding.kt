/*
 * Maps passthrough message category codes to enum constants and back. Its codes 160 to 201 match
 * the first six constants of AppBizNotifyClassifyBinding, which also has 202 and 301.
 */
package com.synomex.base.grpc.model.sysnotify

enum class PassthroughMsgClassifyBinding(val value: Int) {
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
    kPayResultNotify(201)
    ;

    companion object {
        @JvmStatic
        fun fromValue(value: Int) = findByValue(value)
        /**
         * Codes 202 and 301 are valid in AppBizNotifyClassifyBinding but give null here, as does
         * any other unlisted code.
         */
        fun findByValue(value: Int): PassthroughMsgClassifyBinding? {
            return when (value) {
                160 -> kLevelUp
                170 -> kUserStatusUpdate
                180 -> kPushLink
                190 -> kTagUserReco
                200 -> kTopGameNotify
                201 -> kPayResultNotify
                else -> null
            }
        }
    }
}
