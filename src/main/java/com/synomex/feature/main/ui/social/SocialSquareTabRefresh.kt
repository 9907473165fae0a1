/*
 * Reloads the social square whenever its tab token emits a positive value. The chat room tab
 * refreshes its own view model; any other tab reloads the square.
 */
package com.synomex.feature.main.ui.social

import com.synomex.feature.main.ui.social.room.ChatRoomViewModel
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun socialSquareTabRefresh(vm: SocialSquareViewModel, chatRoomVM: ChatRoomViewModel)  {
    // collectLatest cancels any unfinished handling when a newer token arrives. The suspend call
    // keeps collecting until its coroutine is cancelled.
    vm.tabFlow.collectLatest { reloadToken ->
        if (reloadToken > 0) {
            // The tab is read at the moment the token arrives, not when the token was emitted.
            if (vm.tabState.flow.value == SquareTab.ChatRoomTab) {
                chatRoomVM.refresh()
            } else {
                vm.reload()
            }
        }
    }
}
