/*
 * Draws a full-screen tap area with a fixed-height, bottom-anchored sheet holding a title bar and
 * a background section. Taps outside the sheet call content, and taps on the sheet are consumed.
 * When the view model has a selected item, a background panel is drawn over the sheet. While that
 * panel is shown, the back button clears the selection instead of dismissing the screen.
 * bottomSheet places this screen in an animated dialog layer and passes its onDismiss to both the
 * layer and the outside-tap handler.
 */
package com.obronix.av.room.customization

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.avatar.model.AvatarItem
import com.obronix.av.room.customization.ui.BackgroundCustomizationSection
import com.obronix.av.room.customization.ui.RoomBackgroundPanel
import com.obronix.av.room.customization.viewmodel.BackgroundCustomizationViewModel
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.widget.compose.AnimatedDialogLayer
import com.synomex.base.widget.compose.ColorTokens
import com.synomex.base.widget.compose.TitleBar

/**
 * Full-screen background customization panel: a bottom-aligned sheet with title bar and background section, plus the
 * panel and back handling for the selected background.
 */
@Composable
fun customizationScreen(
    content: () -> Unit,
) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so its selection
    // persists across recompositions.
    val viewModel: BackgroundCustomizationViewModel = viewModel()
    // The flow is collected with lifecycle awareness, and a null value means no panel is shown.
    val selectedItem = viewModel.selectedItemFlow.collectAsStateWithLifecycle().value

    // This click covers the whole screen, so any tap not consumed by the sheet below triggers
    // content.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .noRippleClickable { content() },
        contentAlignment = Alignment.TopStart,
    ) {
        // clip comes before background so the 24dp top corners show rounded. The empty
        // noRippleClickable consumes taps on the sheet so they never reach the outer dismiss
        // handler.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(568.dp)
                .align(Alignment.BottomCenter)
                .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                .background(ColorTokens.color)
                .padding(top = 8.dp)
                .navigationBarsPadding()
                .noRippleClickable {},
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TitleBar(
                modifier = Modifier.height(44.dp),
                showBack = false,
                title = stringResource(
                    id = R.string.personalization_customization_edit_mode_action
                ),
            )
            // The section always receives ColorAvatarItem(0), whatever item is selected.
            BackgroundCustomizationSection(
                item = AvatarItem.ColorAvatarItem(0),
            )
        }

        // The panel is placed after the Column inside the Box, so it draws on top of the sheet.
        selectedItem?.let {
            // This BackHandler exists only while an item is selected. Once the selection clears it
            // leaves composition, and back handling returns to the enclosing layer.
            BackHandler(onBack = { viewModel.selectItem(null) })
            RoomBackgroundPanel(
                item = it,
                onDismiss = { viewModel.selectItem(null) },
            )
        }
    }
}

/**
 * Hosts [customizationScreen] in an [AnimatedDialogLayer] driven by [visible]; [onDismiss] goes to both.
 */
@Composable
fun bottomSheet(
    visible: Boolean,
    onDismiss: () -> Unit,
) {
    // visible controls whether the layer shows its content, and onDismiss is given to the layer.
    AnimatedDialogLayer(visible = visible, onDismiss = onDismiss) {
        // The same onDismiss becomes the outside-tap action, so a tap outside the sheet and the
        // layer's own dismissal run one callback.
        customizationScreen(content = onDismiss)
    }
}
