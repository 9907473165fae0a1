package com.synomex.base.grpc.model

/**
 * Each value is the numeric code sent by the server. Adding a constant also needs a matching
 * branch in lookup, or that code decodes as null.
 */
enum class RetCodeBinding(val value: Int) {

    //成功定义
    kSuccess(0),

    /// 内部错误
    kSysInternal(1001),
    /// 请求不合法
    kInvalidReq(1021),
    /// token 权限问题
    kPermissionDenied(1022),
    /// token 不合法
    kInvalidToken(1023),
    /// token 过期
    kExpiredToken(1024),
    /// 需要创建 token
    KCreateToken(1025),

    //com.synomex:1100 - 1200
    /// 对不起, 因您账号金额不足，无法支持您进行此次操作。
    kOutOfBalance(1101),
    /// sorry! you don't have enough coins
    kDiamondNotEnough(1102),
    /// 您的账户存在异常，已被临时冻结
    kErrorFreezeCoin(1103),
    /// 商品已购买
    kGoodsPurchased(1104),
    /// 商品已过期
    kGoodsExpired(1105),
    /// 商品暂不可购买
    kGoodsUnAvailable(1106),

    /// 跨域的用户不允许操作
    kCrossRegionLimit(1117),

    /// 用户信息不存在
    kUserNotFound(1118),
    /// 用户被封禁
    kUserIsBanned(1119),
    /// 用户信息被创建
    kUserCreate(1120);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): RetCodeBinding? {
            return RetCodeBinding.lookup(value)
        }

        fun lookup(value: Int): RetCodeBinding? {
            // Any code not listed returns null, including codes the server adds later, so callers
            // must handle null.
            return when (value) {
                //成功定义
                0 -> kSuccess

                /// 内部错误
                1001 -> kSysInternal
                /// 请求不合法
                1021 -> kInvalidReq
                /// token 权限问题
                1022 -> kPermissionDenied
                /// token 不合法
                1023 -> kInvalidToken
                /// token 过期
                1024 -> kExpiredToken
                /// 需要创建 token
                1025 -> KCreateToken

                //com.synomex:1100 - 1200
                /// 对不起, 因您账号金额不足，无法支持您进行此次操作。
                1101 -> kOutOfBalance
                /// sorry! you don't have enough coins
                1102 -> kDiamondNotEnough
                /// 您的账户存在异常，已被临时冻结
                1103 -> kErrorFreezeCoin
                /// 商品已购买
                1104 -> kGoodsPurchased
                /// 商品已过期
                1105 -> kGoodsExpired
                /// 商品暂不可购买
                1106 -> kGoodsUnAvailable

                /// 跨域的用户不允许操作
                1117 -> kCrossRegionLimit

                /// 用户信息不存在
                1118 -> kUserNotFound
                /// 用户被封禁
                1119 -> kUserIsBanned
                /// 用户信息被创建
                1120 -> kUserCreate
                else -> null
            }
        }
    }
}
