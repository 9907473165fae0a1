/*
 * Opens the repeat gold purchase dialog and blocks free gift popups until it is dismissed.
 */
package com.synomex.feature.main.ui.social.room.live

import android.content.Context
import androidx.compose.runtime.MutableState
import com.synomex.feature.wallet.paypanel.bean.PayLoad
import com.synomex.feature.wallet.repeatGold.RepeatBuyGoldSubPackDialog

private fun showRepeatBuyGoldDialog(context: Context, canFetchFreeGiftPopup: MutableState<Boolean>) {
    // Cleared first so free gift refreshes and the guide dialog stay off until onDismiss restores
    // it.
    canFetchFreeGiftPopup.value = false
    val from = "14"
    val payload = PayLoad(from = from)
    RepeatBuyGoldSubPackDialog.show(
        context, payload, {}, onDismiss = { canFetchFreeGiftPopup.value = true }
    )
}
