/*
 * Defines the two kinds a subscription privilege can take.
 */
package com.synomex.feature.wallet.subscribed.bean

enum class PrivilegeType {
    NORMAL,
    DAILY_REWARDS // 会员每日奖励
}
