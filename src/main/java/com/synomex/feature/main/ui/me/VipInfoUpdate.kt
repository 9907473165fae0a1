/*
 * Stores new VIP info in the banner state, together with the account's current extra user info, in
 * one atomic update.
 */
package com.synomex.feature.main.ui.me

import com.obronix.grpc.model.user.VipInfoBinding
import com.synomex.base.db.mkv.AccountFlowManager
import kotlinx.coroutines.flow.update

suspend fun MeViewModel.updateVipInfo(vipInfo: VipInfoBinding) {
    bannerState.update {
        it.copy(
            userVipInfo = vipInfo,
            userExtraInfo = AccountFlowManager.extraUserInfo.value
        )
    }
}
