/*
 * Callback that starts an ads unit ID refresh as a coroutine in the view model's scope.
 */
package com.synomex.feature.main.vm

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class InitLaunchAction(private val model: MainUIViewModel) : Function0<Unit> {
    override fun invoke() {
        model.viewModelScope.launch {
            model.updateAdsUnitsID()
        }
    }
}
