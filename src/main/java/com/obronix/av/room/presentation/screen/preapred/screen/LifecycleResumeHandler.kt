/*
 * Runs each time the screen resumes and keeps the permission prompt in step with
 * RoomPermissions.hasAvPermission(). If the permission is granted, it hides the prompt and calls
 * resumeLeakPermission in the given scope. If not, it turns the camera off and shows the prompt. A
 * resume right after returning from permission settings skips the check and only resets the flag.
 */
package com.obronix.av.room.presentation.screen.preapred.screen

import androidx.compose.runtime.MutableState
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import com.obronix.av.room.RoomPermissions
import com.obronix.av.room.presentation.viewmodel.PrepareLiveViewModel
import kotlinx.coroutines.launch

class LifecycleResumeHandler(
    val viewModel: PrepareLiveViewModel,
    val scope: kotlinx.coroutines.internal.c_2,
    val backFromPermissionSettingUiState: MutableState<Boolean>
) : (LifecycleResumePauseEffectScope) -> LifecyclePauseOrDisposeEffectResult {

    override fun invoke(p1: LifecycleResumePauseEffectScope): LifecyclePauseOrDisposeEffectResult {
        if (!backFromPermissionSettingUiState.value) {
            if (RoomPermissions.hasAvPermission()) {
                viewModel.showLeakPermission(false)
                scope.launch {
                    viewModel.resumeLeakPermission()
                }
            } else {
                viewModel.enableCamera(false)
                viewModel.showLeakPermission(true)
            }
        } else {
            // Clearing the flag means only one resume is skipped. The next resume runs the
            // permission check again.
            backFromPermissionSettingUiState.value = false
        }
        // Nothing needs undoing on pause or dispose, so a no-op result is returned.
        return LifecycleResultEmpty()
    }
}
