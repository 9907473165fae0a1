/*
 * Collects the account's region live-mode flow for as long as the view model lives and passes each
 * value to populateTabs. Nothing is collected until initTabConfig is called, and each call starts
 * another collector.
 */
package com.obronix.av.room.customization.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synomex.base.databean.RegionLiveModeBean
import com.synomex.base.db.mkv.AccountFlowManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CustomizationTabState : ViewModel() {

    internal fun initTabConfig() {
        viewModelScope.launch {
            AccountFlowManager.regionLiveMode.collectLatest { regionBean ->
                populateTabs(regionBean)
            }
        }
    }

    private fun populateTabs(regionBean: RegionLiveModeBean) {
    }

}
