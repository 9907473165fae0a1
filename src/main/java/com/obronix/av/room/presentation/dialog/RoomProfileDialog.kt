/*
 * Shows the room profile in a dialog. The view model's profile flow is collected as
 * lifecycle-aware state, and each new value recomposes a card with a title, the notice text and a
 * done button. ProfileDialog owns the collection and the dialog shell, while ProfileContent only
 * renders the binding it is given. Both the dialog's dismiss request and the done button call the
 * same onDismiss callback.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.grpc.model.room.RoomProfileBinding
import com.synomex.base.utils.ResourceUtils2
import com.synomex.base.widget.compose.DialogBackgroundColor
import com.synomex.base.widget.compose.GradientTag
import com.synomex.base.widget.compose.ShowDialog

@Composable
fun ProfileDialog(roomVM: RoomViewModel, onDismiss: () -> Unit) {
    // Collection pauses while the lifecycle is below started, and reading .value makes this
    // composable recompose whenever a new profile arrives.
    val binding = roomVM.roomProfileFlow.collectAsStateWithLifecycle().value

    ShowDialog(
        onDismiss = onDismiss,
        true
    ) {
        ProfileContent(binding, onDismiss)
    }
}

@Composable
fun ProfileContent(binding: RoomProfileBinding, onClose: () -> Unit) {
    // Modifier order matters here: the outer padding insets the card, clip rounds it before the
    // background paints, and the inner padding spaces the content within the rounded area.
    Column(
        modifier = Modifier
            .fillMaxSize(1f)
            .padding(horizontal = 32.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(DialogBackgroundColor, RectangleShape)
            .padding(top = 24.dp, bottom = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.room_profile_title),
            color = Color.Black,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 16.sp
        )


        Spacer(modifier = Modifier.height(8.dp))
        // An empty notice falls back to a default string. For example, a notice of "" shows the
        // room_profile_content text, while any non-empty notice is shown unchanged.
        val contentText = binding.notice.ifEmpty {
            ResourceUtils2.getString2(R.string.room_profile_content)
        }
        Text(
            text = contentText,
            style = TextStyle(
                fontSize = 14.sp,
                color = Color.Black.copy(alpha = 0.5f)
            ),
            modifier = Modifier.padding(horizontal = 24.dp),
        )
        Spacer(modifier = Modifier.height(24.dp))
        GradientTag(
            content = stringResource(R.string.common_done),
            height = 40f,
            shadowShowY = 24f,
            onClick = { onClose() },
        )

    }
}
