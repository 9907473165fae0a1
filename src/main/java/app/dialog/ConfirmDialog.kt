/*
 * Shows a two-button confirmation in a Compose Dialog. showConfirmDialog opens a window whose
 * back-press and outside-tap dismissal both follow cancelable, and renders confirmDialogBody
 * inside ScaledContent. The body is a rounded card with an optional title, a centered message, and
 * a row holding an outlined cancel button and a gradient confirm button. Confirm, cancel and
 * dismiss are separate callbacks, and none of them hides the dialog; it stays shown while the
 * caller keeps composing showConfirmDialog.
 */
package app.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.synomex.base.widget.compose.GradientTag
import com.synomex.base.widget.compose.OutlineTag
import com.synomex.base.widget.compose.ScaledContent

/**
 * Confirm dialog with an optional title, a message and confirm / cancel buttons.
 */
@Composable
fun showConfirmDialog(
    title: String = "",
    message: String,
    confirmText: String = stringResource(R.string.ud_ok),
    cancelText: String = stringResource(R.string.ud_cancel),
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    onDismiss: () -> Unit,
    cancelable: Boolean = true,
) {
    // usePlatformDefaultWidth = false lets the content span the window width, so the card's 32dp
    // side padding sets its margins rather than the platform dialog width. With cancelable false,
    // back press and outside taps no longer reach onDismiss, and only the buttons react.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = cancelable,
            dismissOnClickOutside = cancelable,
            usePlatformDefaultWidth = false
        )
    ) {
        ScaledContent(designWidthDp = 0f, designHeightDp = 0f) {
            // The texts arrive already resolved. When the caller omits them, the defaults are read
            // from the ud_ok and ud_cancel string resources during composition.
            confirmDialogBody(
                title = title,
                message = message,
                confirmText = confirmText,
                cancelText = cancelText,
                onConfirm = onConfirm,
                onCancel = onCancel,
                flag = false
            )
        }
    }
}

/**
 * Draws the card only: it holds no state and opens no window, and the callbacks it receives are
 * wired straight to the buttons.
 */
@Composable
private fun confirmDialogBody(
    title: String,
    message: String,
    confirmText: String,
    cancelText: String,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    flag: Boolean
) {
    // Card: horizontal margin 32dp, background with 16dp radius, inner padding 24dp / 28dp
    Box(
        modifier = Modifier
            .padding(horizontal = 32.dp)
            .background(
                color = colorResource(R.color.color_1E1E1E),
                shape = RoundedCornerShape(16.dp)
            )
            .padding(horizontal = 24.dp, vertical = 28.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Title is shown only when not blank - bold, 18sp
            if (!title.isBlank()) {
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    color = Color(0xE5FFFFFF),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                // The 8dp gap sits inside the check, so a blank title such as " " leaves no space
                // and the message starts at the card's top padding.
                Spacer(modifier = Modifier.height(8.dp))
            }
            // Message - Regular, 14sp
            Text(
                text = message,
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(R.color.cl_787878),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )

            // A 24dp gap separates the message from the button row.
            Spacer(modifier = Modifier.height(24.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A blank cancelText drops the outlined button, and the confirm button, weighted
                // 1f, then fills the row alone. With both present, the equal weights give each
                // button half of the width left after the 16dp gap.
                if (!cancelText.isBlank()) {
                    OutlineTag(
                        text = cancelText,
                        modifier = Modifier.weight(1f),
                        color = colorResource(R.color.color_CCCCCC),
                        height = 40.dp,
                        onClick = onCancel
                    )
                }
                // The confirm button is always shown, even when confirmText is blank.
                GradientTag(
                    text = confirmText,
                    modifier = Modifier.weight(1f),
                    onClick = onConfirm
                )
            }
        }
    }
}
