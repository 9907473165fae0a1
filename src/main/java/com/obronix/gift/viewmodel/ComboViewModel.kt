/*
 * Shows the combo guide only while a stored per-user flag and an in-memory page flag are both
 * true; hiding clears both, and both derived flows start at false until first collected.
 */
package com.obronix.gift.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synomex.base.db.mkv.AccountManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

@StabilityInferred(parameters = 0)
class ComboViewModel : ViewModel() {

    // 当前页面内的显示开关，hideComboGuide 后置 false
    private val _showComboGuideState = MutableStateFlow(true)

    // 用户维度的 MKV 标记
    private val mkvComboGuideState = flow {
        // Re-read each time collection restarts after all subscribers leave, so a write made
        // elsewhere is not seen until then.
        emit(AccountManager.getUserInfoMkv().isShowComboGuide)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * For example, stored true and page false gives false.
     */
    val showComboGuideState = mkvComboGuideState
        .combine(_showComboGuideState) { userMkv, userState ->
            userMkv && userState
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    fun hideComboGuide() {
        // This flag, not the stored write, updates the current state, because the stored flow does
        // not observe writes.
        _showComboGuideState.value = false
        AccountManager.getUserInfoMkv().isShowComboGuide = false
    }
}
