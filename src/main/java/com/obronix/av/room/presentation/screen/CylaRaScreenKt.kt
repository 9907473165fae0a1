package com.obronix.av.room.presentation.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.av.room.presentation.activity.CylaRaViewModels
import com.synomex.base.ext.noRippleClickable

/**
 * Shared tint for masks: white with its alpha fixed at 0.1.
 */
val MaskColor = Color.White.copy(alpha = 0.1f)

@Composable
fun CylaRaActivity.CylaRaActivityScreen(
    viewModels: CylaRaViewModels,
    backFromPrepare: () -> Unit
) {
    val toRoomInfo = roomViewModel.roomProfileFlow.collectAsStateWithLifecycle()

    val keyboardController = LocalSoftwareKeyboardController.current
    val prepareState =
        viewModels.prepareLiveViewModel.prepareScreenFlow.collectAsStateWithLifecycle()
    // The background starts as cyan and becomes the resource colour once the effect below runs.
    // The effect runs again only when viewModels changes, so a later change of that colour alone
    // is not picked up.
    val backgroundColor = remember { mutableStateOf(Color.Cyan) }
    val roomBackgroundColor = colorResource(id = 2131100124)
    LaunchedEffect(key1 = viewModels) {
        backgroundColor.value = roomBackgroundColor
    }

    // Keyed on the same four inputs, so the back handler is rebuilt only when one of them changes.
    // It gets the State holders, not their current values.
    val callback = remember(this, viewModels, toRoomInfo, prepareState) {
        CylaRaBackHandler(this, viewModels, prepareState, toRoomInfo)
    }

    // Always enabled, so system back on this screen always goes to the callback.
    BackHandler(enabled = true, onBack = { callback.invoke() })

    Box(modifier = Modifier
        .fillMaxSize()
        .background(backgroundColor.value)
        .pointerInput(Unit) {
            // A tap anywhere hides the soft keyboard. If there is no controller, the tap does
            // nothing.
            detectTapGestures(onTap = { keyboardController?.hide() })
        }
        .noRippleClickable {  }
    ) {
        // The room's content: the live list (LiveListScreen's vertical pager over the recommended
        // rooms), whose current page is the room screen (background, exit menu, base layout, input).
        LiveListScreen(viewModels, hideTask = false, onDismiss = null)
    }

}
