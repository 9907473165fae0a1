/*
 * Compares the app language with the video's language and records the result in AbInfoUtils. It
 * then fetches the user's A/B strategy, and when the strategy selects variant "B" and the
 * languages differ, it pushes the current subtitle language to AccountFlowManager.subLangFlow.
 */
package com.synomex.feature.video

import androidx.lifecycle.viewModelScope
import com.synomex.base.db.mkv.AccountFlowManager
import com.synomex.base.stat.AbTestConfig
import com.synomex.feature.abinfo.AbInfoUtils
import kotlinx.coroutines.launch
import app.log.LogHub
suspend fun VideoDetailMainViewModel.isChangLauguage(nowLanguage: String, nowVideoLanguage: String){
    LogHub.mainLog.i("isChangLauguage: subLang:${dataState.value.subLang} nowLanguage:${nowLanguage}")
    AbInfoUtils.isLangDiff = nowVideoLanguage != nowLanguage
    //请求ab信息
    AbInfoUtils.reqUserStrategy("VideoDetailMainViewModel") {strategyBindingItem->
        LogHub.mainLog.i("isChangLauguage: ${strategyBindingItem.strategyInfo}")
        // An absent or empty strategy value leaves the earlier sourcePage untouched, so a
        // previously stored variant still applies.
        if (!strategyBindingItem.strategyInfo[AbTestConfig.DP_SWITCH_SUBLANG_DIALOG_KEY]
                .isNullOrEmpty()
        ) {
            AbTestConfig.sourcePage =strategyBindingItem.strategyInfo[AbTestConfig.DP_SWITCH_SUBLANG_DIALOG_KEY] ?: ""
        }

        if (AbTestConfig.sourcePage == "B" && nowVideoLanguage != nowLanguage) {
            viewModelScope.launch {
                AccountFlowManager.subLangFlow.emit(dataState.value.subLang)
            }
        }
    }
}
