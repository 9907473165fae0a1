/*
 * After a three-second wait, hides the add-picture guide and marks it as no longer showable.
 */
package com.synomex.feature.profile

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal suspend fun ProfileViewModel.tryToShowGuideAddPic() {
    delay(3000)
    _uiState.update { it.copy(canShowGuideAddPic = false, guideAddPicShow = false)  }
}
