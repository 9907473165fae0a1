/*
 * Lists the business notification classifications, each tied to an integer code, and maps a
 * received code back to its constant. The codes sit in sparse groups (160–205, 301–303, 401–405),
 * so a constant's ordinal never equals its value and lookups have to use value or fromValue.
 */
package com.obronix.grpc.model.sysnotify

enum class AppBizNotifyClassifyBinding(val value: Int) {
    kInvalidAppBizNotifyClassify(0),
    kLevelUp(160),
    kUserStatusUpdate(170),
    kPushLink(180),
    kTagUserReco(190),
    kTopGameNotify(200),
    kPayResultNotify(201),
    kVipPayResultNotify(202),
    kVipSubscribeResultNotify(203),
    kCrystalPayResultNotify(204),
    kCoinSubscribeResultNotify(205),
    kShareDialogRewardNotify(301),
    kRecAnchorNotify(302),
    kReservationOnlineNotify(303),
    kStartBroadcastNotify(401),
    kDiyTaskNotify(402),
    kPointClaimNotify(403),
    kFollowerSeatOnNotify(404),
    kSendRedPacketNotify(405);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): AppBizNotifyClassifyBinding? {
            return when (value) {
                0 -> kInvalidAppBizNotifyClassify
                160 -> kLevelUp
                170 -> kUserStatusUpdate
                180 -> kPushLink
                190 -> kTagUserReco
                200 -> kTopGameNotify
                201 -> kPayResultNotify
                202 -> kVipPayResultNotify
                203 -> kVipSubscribeResultNotify
                204 -> kCrystalPayResultNotify
                205 -> kCoinSubscribeResultNotify
                301 -> kShareDialogRewardNotify
                302 -> kRecAnchorNotify
                303 -> kReservationOnlineNotify
                401 -> kStartBroadcastNotify
                402 -> kDiyTaskNotify
                403 -> kPointClaimNotify
                404 -> kFollowerSeatOnNotify
                405 -> kSendRedPacketNotify
                else -> null
            }
        }
    }
}
