/*
 * Builds a confirm dialog: ConfirmDialog opens ShowDialog with outside taps and back press turned
 * off and places DialogCard inside it. DialogCard centres a 311dp white card holding a close
 * button wired to onCancel, an icon, the title, the message and a GradientButton wired to
 * onConfirm. These composables never call either callback on their own, so what follows a tap,
 * including closing, is up to the caller.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.base.widget.compose.ShowDialog

/**
 * 渐变按钮
 * 点击始终可用，enabled 参数不参与布局。
 */
@Composable
fun GradientButton(modifier: Modifier, text: String, enabled: Boolean, 点击: () -> Unit) {
    // Three colour stops; linearGradient with no offsets runs diagonally from the top-left to the
    // bottom-right of the box.
    val gradient = Brush.linearGradient(
        colors = listOf(
            colorResource(R.color.colorDD509A),
            colorResource(R.color.colorE346BC),
            colorResource(R.color.colorEF3BDA),
        )
    )

    // The caller's modifier comes first, so its height (40dp from DialogCard) applies before
    // fillMaxWidth and the 24dp rounded background.
    Box(
        modifier
            .fillMaxWidth()
            .background(gradient, RoundedCornerShape(24.dp))
            .clickable(enabled = true, onClick = { 点击() }),
        Alignment.Center,
    ) {
        Text(text, color = Color.Black, fontSize = 14.sp, fontWeight = FontWeight.Bold)
    }
}

/**
 * 确认弹窗：图标、标题、说明文字与一个渐变确认按钮，右上角可关闭。
 */
@Composable
fun ConfirmDialog(
    title: String, message: String, buttonText: String,
    onConfirm: () -> Unit, onCancel: () -> Unit,
) {
    // Both dismiss flags are false; the card offers onCancel and onConfirm as its tap handlers.
    ShowDialog(dismissOnClickOutside = false, dismissOnBackPress = false) {
        DialogCard(
            title = title,
            message = message,
            buttonText = buttonText,
            onConfirm = onConfirm,
            onCancel = onCancel,
        )
    }
}

@Composable
fun DialogCard(
    title: String, message: String, buttonText: String,
    onConfirm: () -> Unit, onCancel: () -> Unit,
) {
    // The outer box fills the dialog area and centres the card within it.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // Fixed 311dp width with height taken from its children; TopStart is where children
        // without their own align are placed.
        Box(
            Modifier.width(311.dp),
            Alignment.TopStart,
        ) {
            // matchParentSize sizes this white rounded backdrop after the other children are
            // measured, so the card's height follows the column's content.
            Spacer(
                Modifier
                    .matchParentSize()
                    .background(colorResource(R.color.white), RoundedCornerShape(16.dp))
            )

            // 右上角关闭按钮
            Box(
                Modifier
                    .align(Alignment.TopEnd)
                    .padding(8.dp)
                    .size(32.dp)
                    .background(Color(0x0FFFFFFF), RoundedCornerShape(16.dp))
                    .clickable(onClick = { onCancel() }),
                Alignment.Center,
            ) {
                // The 14dp close icon sits centred in a 32dp tap target.
                Image(
                    painter = painterResource(R.drawable.bg_close),
                    contentDescription = "",
                    modifier = Modifier.size(14.dp),
                )
            }

            // Declared after the close button, so the Box draws it above that button.
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // 图标
                Image(
                    painter = painterResource(R.drawable.bg_title),
                    contentDescription = "close",
                    modifier = Modifier.padding(top = 32.dp).size(80.dp),
                    alignment = Alignment.CenterEnd,
                )

                // 标题
                Text(title, Modifier.padding(top = 24.dp), color = Color.Black, fontSize = 18.sp, fontWeight = FontWeight.Bold)

                // 副标题
                Text(
                    text = message,
                    Modifier.padding(top = 8.dp).padding(horizontal = 20.dp),
                    fontSize = 14.sp,
                    color = Color.Black,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                )

                // With fillMaxWidth and 24dp padding on every side, the button gets 311 - 48 =
                // 263dp of width.
                Row(
                    Modifier.fillMaxWidth().padding(24.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // The 40dp height is set here, and the lambda forwards each tap to onConfirm.
                    GradientButton(
                        modifier = Modifier.height(40.dp),
                        text = buttonText,
                        enabled = false,
                        点击 = { onConfirm() },
                    )

                }
            }
        }
    }
}
