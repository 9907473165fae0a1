/*
 * Shows a full-size effect container while a current gift effect exists and game or gift effects
 * are enabled. The view model's effect flow feeds a remembered state. Each recomposition reruns
 * update, which switches the view between VISIBLE and GONE.
 */
package com.obronix.av.room.presentation.screen.gift

import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.room.presentation.viewmodel.GiftViewModel
import libx.uikit.util.rememberNullableState

@Composable
fun GiftEffectScreen(modifier: Modifier, giftViewModel: GiftViewModel) {
    // 当前特效，初始为空
    val currentEffect = rememberNullableState(null)

    // 监听ViewModel状态
    val isPlayGameEffect by giftViewModel.gameEffectEnabledFlow.collectAsStateWithLifecycle()
    val isPlayGiftEffect by giftViewModel.giftEffectEnabledFlow.collectAsStateWithLifecycle()

    // 收集当前特效
    LaunchedEffect(Unit) {
        // Keyed on Unit, this collection starts once and is not restarted if a different
        // giftViewModel is passed.
        giftViewModel.giftEffectFlow.collect { effect ->
            currentEffect.value = effect
        }
    }

    // 特效 View
    AndroidView(
        factory = { context ->
            FrameLayout(context).also {
                // The factory runs once, so the container gets the flag values of the first
                // composition; later flag changes only reach the update block.
                giftViewModel.attachEffectContainer(it, isPlayGameEffect, isPlayGiftEffect)
            }
        },
        modifier = modifier.fillMaxSize(),
        update = { view ->
            view.visibility = if ((isPlayGameEffect || isPlayGiftEffect) && currentEffect.value != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
        },
    )
}
