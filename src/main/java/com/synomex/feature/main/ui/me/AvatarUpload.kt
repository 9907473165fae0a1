/*
 * Runs one avatar upload through the ConfigFetcher service found in ServiceRegistry, showing the
 * spinner for the duration. The result lambda stores the returned URL in the view model, and
 * afterwards the activity reports that URL and closes.
 */
package com.synomex.feature.main.ui.me

import kotlinx.coroutines.flow.update
import app.log.LogHub
import app.service.ServiceRegistry
import app.navigation.ConfigFetcher

// Uploads the picked avatar; on a non-empty result the URL goes back to the caller and the screen closes.
suspend fun uploadAvatar(
    activity: AvatarPreActivity,
    viewModel: AvatarCoverViewModel,
    filePath: String?,
    uiState: AvatarCoverViewModel.AvatarCoverUiState
) {
    var avatarPath: String = ""
    viewModel.uiState.update { it.copy(showLoading = true) }
    var activityFinish = false
    // A failed lookup is logged and becomes null, which skips upload and lets the trailing elvis
    // clear the spinner.
    try {
        ServiceRegistry.getService(ConfigFetcher::class.java)
    } catch (e: Exception) {
        LogHub.getMainLog().i("UploadModuleService 获取失败")
        e.printStackTrace()
        null
    }?.upload(
        path = filePath!!,
        isNeedAutoSaveToMediaStore = uiState.isNeedAutoSaveAvatar
    ) {
        LogHub.getMainLog().i(": onSelected: 路径上传成功X $it")
        viewModel.uiState.update { state -> state.copy(showLoading = false) }
        // An empty result only hides the spinner and keeps the screen open.
        if (it.isNotEmpty()) {
            activityFinish = true
            viewModel.updateCover(
                it,
                AvatarCoverViewModel.CoverType.CoverTypeDefault
            )
            avatarPath = it
        }
    } ?: viewModel.uiState.update { it.copy(showLoading = false) }
    // Uses the URL recorded by the result lambda. The callback is invoked before finish.
    if (activityFinish) {
        AvatarPreActivity.avatarCallback.invoke(avatarPath)
        activity.finish()
    }
}
