/*
 * Runs one fixed action chosen by kind on a non-null target, and the target must be of the type
 * that kind expects. Kinds 0 to 6 have their own branches, and any other value is treated as a
 * NewUserGiftViewModel whose shown flag is cleared. Kind 2 is the only branch that returns a
 * value: the size of the list held in a MutableState.
 */
package com.obronix.av.room.customization

import androidx.compose.runtime.MutableState
import com.obronix.av.room.RoomManager
import com.obronix.av.room.customization.viewmodel.BackgroundCustomizationViewModel
import com.obronix.av.room.presentation.viewmodel.GrowthViewModel
import com.synomex.feature.dialog.share.ShareDialog2
import com.synomex.feature.main.ui.history.HistoryWatchViewModel
import com.synomex.feature.main.ui.setting.AccountSafelyActivity
import com.synomex.feature.profile.edit.EditUserInfoViewModel
import com.synomex.feature.user.new_user.NewUserGiftViewModel
import com.synomex.util.openUrl
import app.web2.H5UrlProvider

/**
 * Click callback that runs one of several actions on [target], selected by [kind].
 */
class ClickCallback(
    val target: Any,
    val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> (target as BackgroundCustomizationViewModel).selectItem(null)
        1 -> {
            (target as GrowthViewModel).rechargeTaskVisible.value = false
            Unit
        }
        // If the state's value is not a List, or is null, the cast throws. A list of three items
        // returns 3.
        2 -> (target as MutableState<*>).value.let { (it as List<*>).size }
        3 -> (target as ShareDialog2).dismiss()
        4 -> (target as HistoryWatchViewModel).loadRecentVideo()
        5 -> {
            val activity = target as AccountSafelyActivity
            // The float view is closed before the URL is opened. If floatViewHelper is null, the
            // close is skipped.
            RoomManager.floatViewHelper?.close("floatViewHelperClose")
            activity.openUrl(H5UrlProvider.LOGOUT_PROMPT_URL)
            Unit
        }
        // This writes the fixed value 2 into genderFlow.
        6 -> {
            (target as EditUserInfoViewModel).genderFlow.value = 2
            Unit
        }
        else -> (target as NewUserGiftViewModel).setShown(false)
    }
}
