/*
 * Shows the add-photo guide on the user's own profile when they have one to three photos and the
 * ui state allows it. It then asks the view model to try showing the guide.
 */
package com.synomex.feature.profile

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun showGuideAddPicIfNeeded(
    isMyself: Boolean,
    photoList: List<String>,
    viewModel: ProfileViewModel
) {
    // The photo count must be 1 to 3, so 0 or 4 photos return early.
    if (!isMyself || photoList.size > 3 || photoList.isEmpty()) {
        return
    }
    if (!viewModel.uiState.value.canShowGuideAddPic) {
        return
    }
    // The flag is set synchronously, before the coroutine starts.
    viewModel.uiState.update { it.copy(guideAddPicShow = true) }
    viewModel.viewModelScope.launch { viewModel.tryToShowGuideAddPic() }
}
