/*
 * Restores the edit view model's nickname to its original value when Compose disposes this effect,
 * dropping any unsaved edit.
 */
package com.synomex.feature.profile.fill

import androidx.compose.runtime.DisposableEffectResult
import com.synomex.feature.profile.edit.EditUserInfoViewModel

/**
 * 退出页面时恢复原始昵称
 */
class ResetEditStateEffect(
    private val viewModel: EditUserInfoViewModel
) : DisposableEffectResult {

    override fun dispose() {
        viewModel.nicknameState.value = viewModel.originalNickname
    }
}
