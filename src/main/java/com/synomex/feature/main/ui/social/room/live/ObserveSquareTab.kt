/*
 * Feeds every tab emitted by the square tab state into the free gift fetch, along with the popup
 * permission flag.
 */
package com.synomex.feature.main.ui.social.room.live

import androidx.compose.runtime.MutableState
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import com.synomex.feature.user.new_user.NewUserGiftViewModel
import kotlinx.coroutines.flow.collectLatest

private suspend fun observeSquareTab(
    vm: SocialSquareViewModel,
    newUserGiftViewModel: NewUserGiftViewModel,
    canFetchFreeGiftPopup: MutableState<Boolean>
) {
    // collectLatest cancels a still-suspended fetch for the old tab once a newer tab arrives.
    vm.squareTabState.collectLatest { tab ->
        fetchFreeGift(newUserGiftViewModel, canFetchFreeGiftPopup, tab)
    }
}
