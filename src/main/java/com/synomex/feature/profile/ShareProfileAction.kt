/*
 * Sends a MineReport profile event, then opens a web page for the given user through the me-module
 * service. The self flag in the event reflects state.value at the moment of invoke.
 */
package com.synomex.feature.profile

import android.content.Context
import androidx.compose.runtime.MutableState
import app.analytics.dsl.sendEvent
import app.tracking.MineTabState
import app.tracking.ProfileShowEventLambda
import app.user.util.UserInfoUtils
import app.web2.H5UrlProvider
import com.api.MeModuleService
import com.obronix.stat.mtd.FullScreenProfileShowSource

/**
 * Launches the report-profile action.
 */
class ShareProfileAction(
    private val viewModel: ProfileViewModel,
    private val state: MutableState<ProfileViewModel.UiState>,
    private val context: Context,
    private val userId: Long,
) : () -> Unit {
    override fun invoke() {
        sendEvent(
            ProfileShowEventLambda(
                MineTabState.MineReport,
                viewModel.showSource ?: FullScreenProfileShowSource.Other,
                UserInfoUtils.isSelfInfo(state.value.userInfo),
                "",
                false,
            )
        )
        // The URL is built from userId together with the constant 1 and a null argument, and it is
        // opened with the Context captured at construction.
        MeModuleService.getService().openWebLink(
            context,
            H5UrlProvider.buildReportUrl(userId, 1, null),
        )
    }
}
