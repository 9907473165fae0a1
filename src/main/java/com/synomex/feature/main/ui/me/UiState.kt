package com.synomex.feature.main.ui.me

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.obronix.grpc.model.room.gift.GetGiftWallRspBinding
import com.obronix.grpc.model.user.BalanceInfoBinding
import com.obronix.grpc.model.user.UserInfoBinding
import com.obronix.grpc.model.user.VipInfoBinding
import com.synomex.R

/**
 * meFragmentList is a mutable snapshot list, so copy() passes the same instance to the new
 * MeUiState. Edits to it show in every copy and update Compose readers without a new UiState. Only a
 * constructor call without it builds a fresh default list.
 */
data class MeUiState(
    val userInfo: UserInfoBinding? = null,
    val vipInfo: VipInfoBinding? = null,
    val filterVipPriceLow: Float = 0f,
    val isBoundAccounts: Boolean = true,
    val meFragmentList: SnapshotStateList<MeMenuItem> = mutableStateListOf<MeMenuItem>(
        MeMenuItem.MeMenuSpacerItem(R.string.blank_space_2, 1, MeMenuSection.Primary),
        MeMenuItem.MeMenuGroupItem(R.string.byte_group, 4, MeMenuSection.Primary),
        MeMenuItem.MeMenuPlainItem(R.string.my_purchases, 3, MeMenuSection.Primary),
        MeMenuItem.MeMenuFooterItem(R.string.invitation_code, 3, MeMenuSection.Secondary),
        MeMenuItem.MeMenuDividerItem(R.string.blank_space_3, 0, MeMenuSection.Secondary),
        MeMenuItem.MeMenuSwitchItem(R.string.me_privacy_settings, 2, MeMenuSection.Secondary),
        MeMenuItem.MeMenuModuleItem()
    ),
    val informationUnReadCount: Int = 0,
    val inviteCodePreRewardCoin: Int = 0,
    val followersCount: Int = 0,
    val fansCount: Int = 0,
    val newFansCount: Int = 0,
    val friendCount: Int = 0,
    val giftWallListBinding: GetGiftWallRspBinding = GetGiftWallRspBinding(),
    val balanceInfo: BalanceInfoBinding? = null,
    val unreadTotalCountFlow: Int = 0,
    val isShowRecallOffTip: Boolean = false,
    val relationInfoList: Map<RelationType, Int?> = emptyMap(),
    val totalGiftValue: Int = 0,
    val totalGiftNum: Int = 0,
    val isRefreshing: Boolean = false,
    val showPartner: Boolean = false,
    val itemList: SnapshotStateList<MeItem> = mutableStateListOf(),
)
