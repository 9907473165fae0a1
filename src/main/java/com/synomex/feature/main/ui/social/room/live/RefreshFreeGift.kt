/*
 * Fetches the free gift again for the current square tab, but only while the popup flag allows it.
 */
package com.synomex.feature.main.ui.social.room.live

import androidx.compose.runtime.MutableState
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import com.synomex.feature.user.new_user.NewUserGiftViewModel

internal fun refreshFreeGift(
    vm: SocialSquareViewModel,
    newUserGiftViewModel: NewUserGiftViewModel,
    canFetchFreeGiftPopup: MutableState<Boolean>
) {
    // The repeat gold dialog holds this false until it is dismissed, so refreshes do nothing
    // meanwhile.
    if (canFetchFreeGiftPopup.value) {
        fetchFreeGift(newUserGiftViewModel, canFetchFreeGiftPopup, vm.squareTabState.value)
    }
}
