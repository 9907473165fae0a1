/*
 * Keeps the tab state in viewModelScope; initTabConfig fills the tabs from the stored region live
 * mode, then launches the block built by initTabConfigBlock in that scope.
 */
package com.obronix.av.room.customization.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synomex.base.db.mkv.AccountManager
import kotlinx.coroutines.launch

/**
 * 管理定制标签的viewModel
 */
class CustomizationTabManagerViewModel : ViewModel() {

    val tabState = CustomizationTabState(viewModelScope)


    //业务方法
    //初始化标签栏
    fun initTabConfig() {
        tabState.populateTabs(AccountManager.getUserInfoMkv().getRegionLiveModeBean())
        tabState.scope.launch(block = initTabConfigBlock(tabState))
    }
}
