/*
 * Watches the language flow and, while a stored show-count is still positive, offers a dialog that
 * moves from the saved language to the emitted one. The language only switches if the user
 * confirms. Because collection uses collectLatest, a newer emission cancels handling of the
 * previous one if that handling is still suspended.
 */
package com.synomex.feature.main

import android.os.Bundle
import com.synomex.base.db.mkv.AccountFlowManager
import com.synomex.base.db.mkv.DeviceInfoCache
import com.synomex.base.utils.LanguageUtil
import com.synomex.feature.video.ui.dialog.SwitchLanguageDialog
import kotlinx.coroutines.flow.collectLatest

internal suspend fun MainActivity.watchLanguageChanges() {
    AccountFlowManager.subLangFlow                // 当前使用的语言
        .collectLatest { languageType ->
            val lastLanguage = LanguageUtil.getSavedLanguage(this@watchLanguageChanges)
            if (DeviceInfoCache.isShowSwitchLanguageDialogCount >= 1) {
                // The counter is decremented before the dialog shows. A count of 1 therefore
                // allows exactly one dialog, and later emissions skip the block.
                DeviceInfoCache.isShowSwitchLanguageDialogCount--
                val dialog = SwitchLanguageDialog()
                val bundle = Bundle()
                bundle.putParcelable("info", SwitchLanguageDialog.Builder(lastLanguage, languageType))
                dialog.arguments = bundle
                dialog.setDimBehind(0.3f)
                dialog.setCanceledOnTouchOutside(true)
                dialog.show(this@watchLanguageChanges)
                // This callback is set after show(). It only runs on confirm, so cancelling or
                // tapping outside leaves the language unchanged.
                dialog.onConfirm = {
                    LanguageUtil.switchLanguage(this@watchLanguageChanges, languageType)
                }
            }
        }
}
