/*
 * Shows a full-screen test page with a button that opens the gift panel by setting a flag on a
 * view model. The button and GiftScreenDialog share one GiftPanelViewModel instance, so the dialog
 * is handed the same object whose isGiftPanelShow the button sets.
 */
package com.synomex.feature.test.compoose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.obronix.gift.ui.GiftScreenDialog
import com.obronix.gift.viewmodel.GiftPanelViewModel

/**
 * 礼物面板 Compose 测试内容。
 */
object GiftPanelScreen {
    @Composable
    fun GiftPanelContent() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.e, RectangleShape)
                .statusBarsPadding()
                .navigationBarsPadding()
        ) {
            // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so the
            // same object, and the flag set below, survives recomposition.
            val vm: GiftPanelViewModel = viewModel()

            // The 60 dp top padding is added on top of the status-bar inset already applied to the
            // Box.
            Button(
                onClick = {
                    vm.isGiftPanelShow = true
                },
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 60.dp),
            ) {
                Text(text = "Open Gift Panel")
            }


            GiftPanelViewModel.LUCKY_GIFT_COUNTS

            // Declared after the button in the Box, so it draws above it; it receives the same vm
            // the button writes to.
            GiftScreenDialog(vm = vm)
        }
    }
}
