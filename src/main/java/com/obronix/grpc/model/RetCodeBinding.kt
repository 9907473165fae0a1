/*
 * Maps numeric response codes to named enum constants and back. Each constant stores its wire
 * value, and fromValue reverses that mapping through an explicit when table rather than by
 * searching the constants. Codes are grouped in ranges with gaps: 0, then 1001, then 1021 to 1027,
 * then 1101 to 1106, then 1117 to 1143. Any number outside the table gives null instead of a
 * default constant.
 */
package com.obronix.grpc.model

enum class RetCodeBinding(val value: Int) {
    kSuccess(0),
    kSysInternal(1001),
    kInvalidReq(1021),
    kPermissionDenied(1022),
    kInvalidToken(1023),
    kExpiredToken(1024),
    KCreateToken(1025),
    kIllegalParameter(1026),
    KIsBlock(1027),
    kOutOfBalance(1101),
    kDiamondNotEnough(1102),
    kErrorFreezeCoin(1103),
    kGoodsPurchased(1104),
    kGoodsExpired(1105),
    kGoodsUnAvailable(1106),
    kCrossRegionLimit(1117),
    kUserNotFound(1118),
    kUserIsBanned(1119),
    kUserCreate(1120),
    kMustBuyInOrder(1121),
    kAccountHadBeingUsed(1122),
    kInvalidVerityCode(1123),
    kAccountHadBoundSuccess(1124),
    kAccountHadUnBoundSuccess(1125),
    KStopCancelCalm(1126),
    KUserHadMerged(1127),
    kPhoneAccountNotFound(1128),
    kTermNotFound(1129),
    kNotInRoom(1130),
    kSuperWinnerAlreadyJoined(1131),
    kSuperRedUnlock(1132),
    kRedMaintaining(1133),
    KGiftNotExist(1134),
    kRoomNotExist(1135),
    kInKickOut(1136),
    kPasswdInvalid(1137),
    kAlreadySit(1138),
    kForbidSit(1139),
    kSeatLocked(1140),
    kSeatFull(1141),
    kSeatOccupy(1142),
    kWealthLevelLimit(1143);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): RetCodeBinding? {
            return when (value) {
                0 -> kSuccess
                1001 -> kSysInternal
                1021 -> kInvalidReq
                1022 -> kPermissionDenied
                1023 -> kInvalidToken
                1024 -> kExpiredToken
                1025 -> KCreateToken
                1026 -> kIllegalParameter
                1027 -> KIsBlock
                1101 -> kOutOfBalance
                1102 -> kDiamondNotEnough
                1103 -> kErrorFreezeCoin
                1104 -> kGoodsPurchased
                1105 -> kGoodsExpired
                1106 -> kGoodsUnAvailable
                1117 -> kCrossRegionLimit
                1118 -> kUserNotFound
                1119 -> kUserIsBanned
                1120 -> kUserCreate
                1121 -> kMustBuyInOrder
                1122 -> kAccountHadBeingUsed
                1123 -> kInvalidVerityCode
                1124 -> kAccountHadBoundSuccess
                1125 -> kAccountHadUnBoundSuccess
                1126 -> KStopCancelCalm
                1127 -> KUserHadMerged
                1128 -> kPhoneAccountNotFound
                1129 -> kTermNotFound
                1130 -> kNotInRoom
                1131 -> kSuperWinnerAlreadyJoined
                1132 -> kSuperRedUnlock
                1133 -> kRedMaintaining
                1134 -> KGiftNotExist
                1135 -> kRoomNotExist
                1136 -> kInKickOut
                1137 ->kPasswdInvalid
                1138 -> kAlreadySit
                1139 -> kForbidSit
                1140 -> kSeatLocked
                1141 -> kSeatFull
                1142 -> kSeatOccupy
                // 1143 is the highest mapped code, so 1144 or any negative value reaches the else
                // branch and yields null.
                1143 -> kWealthLevelLimit
                else -> null
            }
        }
    }
}
