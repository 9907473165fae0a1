/*
 * Maps the numeric codes of passthrough message types to enum constants, with fromValue returning
 * null for any unlisted code.
 */
package com.obronix.grpc.model.sysnotify

enum class PassthroughMsgClassifyBinding(val value: Int) {
    kLevelUp(0xA0),                 // 160：等级提升
    kUserStatusUpdate(0xAA),        // 170：用户状态更新
    kPushLink(0xB4),                // 180：推送链接
    kTagUserReco(0xBE),             // 190：标签用户推荐
    kTopGameNotify(0xC8),           // 200：Top 游戏通知
    kPayResultNotify(0xC9),         // 201：支付结果通知（支付成功 / 失败）
    ;

    companion object {
        @JvmStatic
        fun fromValue(i: Int): PassthroughMsgClassifyBinding? = when (i) {
            0xA0 -> kLevelUp
            0xAA -> kUserStatusUpdate
            0xB4 -> kPushLink
            0xBE -> kTagUserReco
            0xC8 -> kTopGameNotify
            0xC9 -> kPayResultNotify
            else -> null
        }
    }
}
