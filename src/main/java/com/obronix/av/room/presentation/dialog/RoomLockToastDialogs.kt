/*
 * Shows PK outcome toasts in a fixed 140 dp dialog. LockRoomToastDialog opens the dialog,
 * schedules its own dismissal two seconds after first composition, and fills it through
 * DialogEffectContent, which in turn calls RoomStateContent to pick the icon and message for the
 * given state.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.account.widget.ClickActionWrapper
import com.obronix.av.room.model.PkResultType
import com.synomex.base.widget.compose.ShowDialog
import kotlinx.coroutines.delay

object RoomLockToastDialogs {

    @Composable
    fun LockRoomToastDialog(
        state: PkResultType,
        onDismiss: (() -> Unit)?,
    ) {
        // The constant key starts this coroutine once, on first composition, and recomposition
        // never restarts it; if the dialog leaves composition before 2000 ms, the coroutine is
        // cancelled and onDismiss is not called.
        LaunchedEffect(null) {
            delay(2000)
            onDismiss?.invoke()
        }

        // Dismissal from the dialog itself goes through a ClickActionWrapper remembered per
        // onDismiss, so a new wrapper is built only when a different callback is passed.
        ShowDialog(
            onDismiss = remember(onDismiss) { ClickActionWrapper(onDismiss, 2) },
            blurBackground = false,
            modifier = Modifier.size(140.dp),
            content = {
                DialogEffectContent(state = state)
            }
        )
    }

    @Composable
    fun RoomStateContent(
        state: PkResultType,
        onDismiss: (() -> Unit)?,
    ) {
        val content =
            Modifier
                .size(140.dp)
                .background(colorResource(R.color.point_bg), RoundedCornerShape(16.dp))
        // Each branch below sets both values together, so they are either both resources or both
        // null.
        val icon: Int?
        val text: Int?
        when (state) {
            PkResultType.PkNoneResult -> {
                icon = R.drawable.room_pk_over_icon
                text = R.string.enemy_hasnt_started_pk_toast
            }

            // A draw sets nothing, so the column below draws only the empty rounded background
            // box.
            PkResultType.PkDrawResult -> {
                icon = null
                text = null
            }

            PkResultType.PkLossResult -> {
                icon = R.drawable.room_pk_lose_icon
                text = R.string.locked_room_message_toast
            }
        }

        Column(
            modifier = content,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (icon != null && text != null) {
                // Size comes before padding, so after the 24 dp top inset the image is drawn in an
                // area 56 dp wide and 32 dp tall.
                Image(
                    painter = painterResource(icon),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .size(56.dp)
                            .padding(top = 24.dp)
                )

                Spacer(modifier = Modifier.height(20.dp))

                Text(
                    text = stringResource(text),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
