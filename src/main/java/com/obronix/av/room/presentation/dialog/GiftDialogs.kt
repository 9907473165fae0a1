/*
 * Shows a modal confirmation before a gift is sent. GiftDialog hosts the card in a full-width
 * Dialog. GiftDialogContent lays out the gift name and price, a tip line and a cancel/send button
 * pair. Back press, an outside tap and the cancel button each call onDismiss, while the send
 * button calls onClick and then onDismiss, so confirming also closes the dialog.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.obronix.grpc.model.room.gift.GiftInfoBinding
import com.synomex.base.widget.compose.GradientTag
import com.synomex.base.widget.compose.OutlineTag
import com.synomex.base.widget.compose.ScaledContent

/**
 * The dialog keeps no visibility flag of its own, so it stays up until the caller stops composing
 * it in response to onDismiss.
 */
@Composable
fun GiftDialog(gift:GiftInfoBinding,onDismiss: () -> Unit,onClick: () -> Unit){
    // usePlatformDefaultWidth = false lets the dialog span the window width, and the side margins
    // come from the 32.dp horizontal padding in GiftDialogContent.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false
        )) {
        // In the confirm lambda onClick runs before onDismiss, so the send action fires while the
        // dialog is still shown and the close follows it.
        ScaledContent {
            //内容区
            GiftDialogContent(gift.name,gift.price,onDismiss) { onClick(); onDismiss() }
        }
    }
}

/**
 * title and price fill the format arguments of room_send_gift_title in that order, and onCancel
 * and onConfirm go straight to the two buttons.
 */
@Composable
fun GiftDialogContent(title:String,price:Int,onCancel: () -> Unit,onConfirm: () -> Unit){
    // Modifier order matters here. The 32.dp horizontal padding comes before background, so the
    // rounded card is inset from the screen edges, and the 24.dp padding after it spaces the
    // content inside the card.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 32.dp)
            .background(colorResource(R.color.color2E2F37),RoundedCornerShape(16.dp))
            .padding(24.dp),
        contentAlignment = Alignment.Center
    ){
        // 24.dp separates the text block from the button row.
        Column (
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ){

            //文字
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // 标题行
                Text(
                    text = stringResource(R.string.room_send_gift_title,title,price),
                    style = TextStyle(
                        color =  colorResource(R.color.colorCCCCCC),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )
                )
                // 第二行
                Text(
                    text = stringResource(R.string.room_send_gift_tip),
                    style = TextStyle(
                        color = colorResource(R.color.colorFFFFFF),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    ),
                )
            }
            //按钮
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Both buttons take weight(1f), so they split the row equally after the 16.dp gap,
                // and on a 300.dp row each gets (300 - 16) / 2 = 142.dp.
                OutlineTag(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.cancel),
                    fontSize = 14.sp,
                    color = colorResource(R.color.colorA1A2A7),
                    cornerRadius = 40f,
                    borderColor = colorResource(R.color.color3E3F44),
                    fontWeight = FontWeight.Bold,
                    onClick = onCancel
                )

                // When GiftDialog builds onConfirm, it runs onClick and then closes the dialog.
                GradientTag(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.send),
                    textColor = colorResource(R.color.black),
                    fontSize = 14.sp,
                    cornerRadius = 40f,
                    gradientColors = listOf(
                        colorResource(R.color.colorF88E63),
                        colorResource(R.color.colorFAC778),
                        colorResource(R.color.colorFBE19C)
                    ),
                    onClick = onConfirm
                )

            }
        }
    }
}
