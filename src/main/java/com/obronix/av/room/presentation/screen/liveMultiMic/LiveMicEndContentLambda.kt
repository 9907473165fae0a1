/*
 * Draws the mic-apply content as an object usable anywhere a `@Composable () -> Unit` is expected.
 * It places a centred ApplyConnectingActions inside a dark, rounded card and passes it the stored
 * title. The card also gets two actions: cancel calls cancelApplyFor on the view model, and leave
 * uses a LiveMicActionRunner built from both view models.
 */
package com.obronix.av.room.presentation.screen.liveMultiMic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.obronix.av.room.presentation.activity.CylaRaActivity.CylaRaViewModels
import com.obronix.av.room.presentation.dialog.screen.LiveMicActionRunner
import com.obronix.av.room.presentation.viewmodel.LiveMultiMicViewModel

/**
 * Each invoke() reads the three constructor values fresh, so the instance can be handed to a host
 * and composed later.
 */
class LiveMicEndContentLambda(
    val title: String,
    val viewModel: LiveMultiMicViewModel,
    val viewModels: CylaRaViewModels,
) : @Composable () -> Unit {
@Composable
        override fun invoke() {
            Box(
                modifier = Modifier
                    .padding(horizontal = 32.dp)
                    .background(Color(0xFF181B26), shape = RoundedCornerShape(16.dp)),
                contentAlignment = Alignment.Center
            ) {
                ApplyConnectingActions(
                    title = title,
                    onCancel = { viewModel.cancelApplyFor() },
                    onLeave  = remember(viewModels, viewModel) { LiveMicActionRunner(viewModels, viewModel) }
                )
            }
        }
    }
