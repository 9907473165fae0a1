/*
 * Shows the date wheel picker in two ways: inside an AppDialog holding a ScrimBox, or as a fading
 * DateWheelPanel. Both share the caller's MutableStateFlow of LocalDate and pass any dismissal on
 * to onDismiss.
 */
package com.synomex.feature.profile

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.synomex.base.widget.dialog.AppDialog
import kotlinx.coroutines.flow.MutableStateFlow
import java.time.LocalDate

/**
 * 日期选择器弹窗
 */
@Composable
fun DateWheelDialog(
    localDate: MutableStateFlow<LocalDate?>,
    onDismiss: () -> Unit
) {
    AppDialog(
        onDismiss = onDismiss,
        content = {
            ScrimBox(dateFlow = localDate, onDismiss = {
                onDismiss()
            })
        }
    )
}

@Composable
fun AnimatedDateWheelDialog(
    localDate: MutableStateFlow<LocalDate?>,
    isEdit: Boolean,
    onDismiss: () -> Unit,
) {
    // The state starts hidden with its target set to visible, so the first composition runs the
    // 200 ms fade-in. Because remember keeps the state across recompositions, the fade does not
    // replay.
    val state = remember {
        MutableTransitionState(false).apply {
            // 首次触发入场
            targetState = true
        }
    }
    AnimatedVisibility(
        visibleState = state,
        enter = fadeIn(animationSpec = tween(200))
    ) {
        DateWheelPanel(localDate, isEdit) {
           onDismiss()
        }
    }
}
