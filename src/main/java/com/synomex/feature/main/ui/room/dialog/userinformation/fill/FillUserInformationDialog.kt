/*
 * Shows a dialog whose panel is pinned to the bottom of the screen and swaps between a user
 * information form and a birthday picker. The view model's date picker flag picks which one is
 * shown, and each screen's callback either clears that flag or hides the whole dialog.
 */
package com.synomex.feature.main.ui.room.dialog.userinformation.fill

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.obronix.av.room.presentation.screen.getDialogColor
import com.synomex.base.widget.compose.BaseComposeDialog
import com.synomex.base.widget.compose.screenHeight
import com.synomex.feature.main.ui.room.dialog.userinformation.SelectBirthdayScreen

@Preview
@Composable
fun FillUserInformationDialog(model: FillUserInformationViewModel = hiltViewModel()) {
    val showDatePicker = model.datePickerVisibleState().value
    // The panel's height is 0.6995074 of screenHeight(), used as dp. For example, 800 gives about
    // 559.6 dp.
    val height = screenHeight() * 0.6995074f

    BaseComposeDialog(
        canceledOnTouchOutside = true,
        onDismiss = {
        }
    ) {
        // This full-size box lets the inner panel align to the bottom edge.
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // safeDrawingPadding comes before height and background, so the inset is kept outside
            // the colored, fixed-height area.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .safeDrawingPadding()
                    .height(height.dp)
                    .background(
                        color = getDialogColor(),
                        shape = RoundedCornerShape(
                            topStart = 16.dp,
                            topEnd = 16.dp,
                            bottomStart = 0.dp,
                            bottomEnd = 0.dp
                        )
                    )
                    .align(Alignment.BottomCenter)
            ) {
                if (showDatePicker) {
                    SelectBirthdayScreen(
                        model.birthday()
                    ) {
                        // Clearing the flag returns to the form without closing the dialog.
                        model.datePickerVisibleState().value = false
                    }
                } else {
                    FillUserInformationScreen {
                        // The form's callback hides the whole dialog through the view model.
                        model.updateDialogVisible(false)
                    }
                }
            }
        }

    }
}
