/*
 * Shows the pay-type badge for the detail view model and routes its three actions. The VIP and IAP
 * unlocks open their dialogs from coroutines in the fragment's lifecycle scope. The mini-card
 * action calls the view model directly, outside any coroutine.
 */
package com.synomex.feature.video.ui.main

import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope

import com.synomex.feature.video.ui.main.widget.PayTypeBadge

import kotlinx.coroutines.launch

@Composable
fun VideoOverlayContent(fragment: VideoDetailV2Fragment) {
    val videoDetailViewModel = fragment.detailViewModel
    PayTypeBadge(
        viewModel = videoDetailViewModel,
        onUnlockVip = {
            fragment.lifecycleScope.launch {
                fragment.detailViewModel.updateVipDialogShow(true)
            }
        },
        onUnlockIap = {
            fragment.lifecycleScope.launch {
                fragment.detailViewModel.updateIapDialogShow(true)
            }
        },
        onOpenMiniCard = {
            fragment.detailViewModel.toMiniCardPlay()
        },
    )
}
