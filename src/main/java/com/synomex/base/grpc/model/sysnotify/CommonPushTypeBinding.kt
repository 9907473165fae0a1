/*
 * Maps push type codes 0 to 3 to enum constants, and fromValue or findByValue turns a received
 * code back into its constant.
 */
package com.synomex.base.grpc.model.sysnotify

enum class CommonPushTypeBinding(val value: Int) {
    /**
     * 普通推送
     */
    kCommon(0),

    /**
     * 新视频推送
     */
    KNewVideoPublish(1),

    /**
     * 未完结视频
     */
    kUnfinishVideoRemind(2),

    /**
     * 购买引导推送
     */
    kRechargeBuyBack(3)
    ;
    companion object {
        @JvmStatic
        fun fromValue(value: Int) = findByValue(value)
        /**
         * Any code outside 0 to 3, including negative ones, yields null.
         */
        fun findByValue(value: Int): CommonPushTypeBinding? {
            return when (value) {
                0 -> kCommon
                1 -> KNewVideoPublish
                2 -> kUnfinishVideoRemind
                3 -> kRechargeBuyBack
                else -> null
            }
        }
    }
}
