/*
 * Draws a dark rounded banner with a warning icon, a message, an action button and a close icon.
 * It reports its appearance once through onShow. The button runs NotificationPermissionAction,
 * which calls onClick before checking or requesting the notification permission and calls
 * onGranted on success, while the close icon only calls onDismiss. Whether the banner is shown is
 * left to the caller.
 */
package com.synomex.base.notification

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.base.R
import com.synomex.base.ext.appClickable

/**
 * Reusable Compose notification-permission banner.
 */
@Composable
fun NotificationPermissionPrompt(
    modifier: Modifier,
    message: String = stringResource(id = R.string.notification_permission_desc),
    onShow: () -> Unit,
    onClick: () -> Unit,
    onGranted: () -> Unit,
    onDismiss: () -> Unit
) {
    // The current context is handed to the permission action so it can check and request the
    // permission.
    val context = LocalContext.current

    // Because it is keyed on Unit, onShow fires once when the banner enters composition, not on
    // each recomposition.
    LaunchedEffect(Unit) {
        onShow()
    }

    Row(
        modifier = modifier
            .background(Color(0xFF22232B), RoundedCornerShape(8.dp))
            .padding(horizontal = 8.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_notification_warning),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )

        Spacer(modifier = Modifier.width(8.dp))

        // Weight 1f lets the message take the leftover row width, so the button and close icon
        // keep their size while long text wraps.
        Text(
            text = message,
            color = colorResource(R.color.c_FFFFFF).copy(alpha = 0.7f),
            fontSize = 12.sp,
            modifier = Modifier.weight(1f)
        )

        Spacer(modifier = Modifier.width(12.dp))

        // The 49dp minimum width keeps the pill-shaped button from shrinking below that size when
        // the label is short.
        Box(
            modifier = Modifier
                .height(24.dp)
                .widthIn(min = 49.dp)
                .background(Color(0xFFB1FB5C), RoundedCornerShape(12.dp))
                .padding(horizontal = 6.dp)
                .appClickable(
                    NotificationPermissionAction(
                        onShow = onClick,
                        context = context,
                        onGranted = onGranted
                    )
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(R.string.notification_permission_action),
                color = Color.Black,
                fontSize = 10.sp,
                fontWeight = FontWeight.W900
            )
        }

        Spacer(modifier = Modifier.width(12.dp))

        // Tapping the close icon only calls onDismiss; hiding the banner or remembering the
        // dismissal is up to the caller.
        Image(
            painter = painterResource(R.drawable.ic_close_prompt),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .appClickable(onDismiss)
        )
    }
}
