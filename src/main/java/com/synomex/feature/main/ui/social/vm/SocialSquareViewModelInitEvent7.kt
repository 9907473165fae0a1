/*
 * Calls onRegionLiveModeChanged on every account-change emission, ignoring the emitted value.
 */
package com.synomex.feature.main.ui.social.vm

import com.synomex.base.db.mkv.AccountFlowManager
import kotlinx.coroutines.flow.collectLatest

private suspend fun SocialSquareViewModel.initEvent7() {
    AccountFlowManager.accountChangeFlow.collectLatest {
        onRegionLiveModeChanged()
    }
}
