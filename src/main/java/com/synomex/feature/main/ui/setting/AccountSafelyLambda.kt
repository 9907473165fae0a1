package com.synomex.feature.main.ui.setting

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.obronix.grpc.model.user.AccountInfoBinding
import com.obronix.grpc.model.user.AccountInfoRespBinding
import com.synomex.feature.main.ui.me.MeUiState

class AccountSafelyLambda(
    val accountSafelyActivity: AccountSafelyActivity,
    val accountInfo: AccountInfoBinding?,
    val uiState: MutableState<MeUiState>,
    val accountInfoRespState: MutableState<AccountInfoRespBinding?>
){

    /**
     * Both states are read inside this composable, so a change to either one recomposes
     * SafetyContent.
     */
    @Composable
    operator fun invoke() {
        val userInfo = uiState.value.userInfo
        val accountResp = accountInfoRespState.value
        // This stays null until an account response is present.
        val rewardFreeCnt = accountResp?.rewardFreeCnt
        accountSafelyActivity.SafetyContent(
            userInfo,
            accountInfo,
            rewardFreeCnt,
        )
    }
}
