/*
 * Shows a modal alert in a Compose Dialog. The public showAlertDialog opens the window and passes
 * its strings and click callback to a private composable. That composable lays out a dark rounded
 * card with centered title text and a full-width gradient button between fixed spacers. The same
 * onClick drives the button and, unless onDismiss is given, the dialog's dismiss request, so by
 * default a back press and a button tap end the same way.
 */
package app.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.synomex.base.widget.compose.GradientTag
import com.synomex.base.widget.compose.ScaledContent

/** Alert dialog with a text and a single button. */
@Composable
fun showAlertDialog(
    title: String,
    message: String,
    properties: DialogProperties = DialogProperties(
        dismissOnBackPress = true,
        dismissOnClickOutside = false
    ),
    onClick: () -> Unit,
    onDismiss: () -> Unit = onClick
) {
    // The default properties let a back press dismiss but not a tap outside. Dismissal only calls
    // onDismissRequest, so the caller hides the dialog by no longer composing this call.
    Dialog(
        onDismissRequest = onDismiss,
        properties = properties
    ) {
        alertDialogPreview(title, message, onClick)
    }
}

@Composable
@Preview
private fun alertDialogPreview(title: String, buttonText: String, onClick: () -> Unit) {
    ScaledContent(designWidthDp = 0f, designHeightDp = 0f) {
        // Card: horizontal 40dp, dark background, 16dp radius
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp)
                .background(
                    color = Color(0xFF0A0B13),
                    shape = RoundedCornerShape(16.dp)
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The vertical rhythm is 30dp above the title, 36dp between title and button, and 30dp
            // below the button.
            Spacer(Modifier.height(30.dp))
            // 14sp, Medium
            Text(
                text = title,
                modifier = Modifier.padding(horizontal = 12.dp),
                color = colorResource(R.color.cl_787878),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(36.dp))
            // The click is wrapped in a lambda remembered against onClick. The same wrapper
            // instance is passed on each recomposition until a different onClick arrives.
            GradientTag(
                text = buttonText,
                cornerRadius = 40f,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 26.dp),
                onClick = remember(onClick) { { onClick() } }
            )
            Spacer(Modifier.height(30.dp))
        }
    }
}
