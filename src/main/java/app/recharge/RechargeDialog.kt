/*
 * Draws the recharge prompt inside ShowDialog: a title, then a row with a bordered cancel pill and
 * a gradient recharge pill of equal width. Every way out ends in the caller's onDone. ShowDialog
 * and the cancel pill pass it straight through, while RechargeClickAction calls it after
 * navigating to recharge and sending tracking.
 */
package app.recharge

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.R
import com.synomex.base.ext.myClickable
import com.synomex.base.serviceapi.RechargeFrom
import com.synomex.base.widget.compose.ColorTokens
import com.synomex.base.widget.compose.DialogColors
import com.synomex.base.widget.compose.ShowDialog
import com.synomex.protobuf.PbAudioCommon

/**
 * onDone is wired to ShowDialog's done handler, the cancel pill and the recharge action, so it
 * fires on dismissal and after a recharge tap alike.
 */
@Composable
fun RechargeDialogContent(
    liveType: PbAudioCommon.LiveType = PbAudioCommon.LiveType.kAudioOnly,
    sourceId: Long,
    toFrom: RechargeFrom,
    onDone: () -> Unit
) {
    // Read here because RechargeClickAction needs a Context to navigate, and composition locals
    // can only be read inside a composable.
    val context = LocalContext.current
    ShowDialog(
        onDoneClick = onDone
    ) {
        // The first padding comes before the background, so the card is inset 32dp from the dialog
        // sides. The second padding then insets the content 24dp inside the rounded card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp)
                .background(ColorTokens.color, RoundedCornerShape(16.dp))
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The Text is not stretched and the column aligns children to the start, so the
            // centered alignment only shows on wrapped lines.
            Text(
                text = stringResource(R.string.app_recharge_dialog_title),
                fontSize = 14.sp,
                color = DialogColors.highlightColor,
                textAlign = TextAlign.Center,
                lineHeight = 16.sp
            )
            Spacer(Modifier.height(24.dp))
            // Both pills take weight(1f), so they split the width left after the 16dp spacer
            // equally. A 40dp corner radius on a 40dp height rounds their ends fully.
            Row(
                horizontalArrangement = Arrangement.Start
            ) {
                //取消
                Box(
                    modifier = Modifier
                        .weight(1f, fill = true)
                        .height(40.dp)
                        .border(
                            1.dp,
                            color = DialogColors.shadowColor,
                            RoundedCornerShape(40.dp)
                        )
                        .myClickable(onDone),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        stringResource(R.string.app_common_dialog_cancel),
                        color = DialogColors.overlayColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 16.sp
                    )
                }
                Spacer(
                    Modifier.size(16.dp)
                )
                //充值
                val rechargeClick = remember(context, toFrom, sourceId, onDone) {
                    // Keyed on all four inputs, so the same action is reused across recompositions
                    // and is rebuilt only when one of them changes.
                    RechargeClickAction(sourceId, context, toFrom, onDone)
                }
                // Unlike cancel, this tap runs the remembered action, so navigation and tracking
                // happen before onDone.
                Box(
                    modifier = Modifier
                        .weight(1f, true)
                        .height(40.dp)
                        .background(
                            brush = DialogColors.gradient,
                            RoundedCornerShape(40.dp)
                        )
                        .myClickable(rechargeClick),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        stringResource(R.string.app_common_dialog_not_enough_recharge_button),
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 16.sp
                    )
                }
            }


        }
    }
}
