/*
 * Shows the first-recharge reward dialog whenever the growth view model holds a task notification,
 * and draws its card. FirstRechargeGuideDialog collects diyTaskNotify and, for a non-null value,
 * opens a centered full-screen dialog whose body is a CenterPlacement built from both view models
 * and that value. RewardTaskCard is stateless: it renders the reward and description and reports
 * taps only through its two callbacks, so the caller decides what closing or claiming does.
 */
package com.obronix.av.room.presentation.dialog.first_recharge

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import callbacks.DismissCallback
import com.obronix.av.room.presentation.activity.CylaRaViewModels
import com.obronix.grpc.model.sysnotify.DiyTaskNotifyBinding
import com.synomex.R
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.widget.compose.GradientTag
import com.synomex.base.widget.compose.LtrText
import com.synomex.base.widget.dialog.DialogConfig
import com.synomex.base.widget.dialog.DialogFullScreen
import com.synomex.base.widget.dialog.DirectionState
import libx.uikit.text.StrokeText

@Composable
fun FirstRechargeGuideDialog(viewModels: CylaRaViewModels) {
    val roomVm = viewModels.roomVM
    val growthVm = viewModels.growthViewModel
    // Collected with lifecycle awareness, so updates are seen only while the owner is at least
    // started; null means no dialog.
    val taskNotify by growthVm.diyTaskNotify.collectAsStateWithLifecycle()
    // When the value turns null, for instance after the close action clears it, this block emits
    // nothing and the dialog leaves the composition.
    taskNotify?.let { binding ->
        DialogFullScreen(
            onDismissRequest = DismissCallback(growthVm, 2),
            config = DialogConfig(
                directionState = DirectionState.CENTER,
            )
        ) {
            // The wrapper is rebuilt on each recomposition of this lambda and invoked at once, so
            // it always renders the latest binding.
            CenterPlacement(
                roomViewModel = roomVm,
                taskNotify = binding,
                growthViewModel = growthVm,
            ).invoke()
        }
    }
}

@Composable
fun RewardTaskCard(
    taskNotify: DiyTaskNotifyBinding,
    onCloseClick: () -> Unit,
    onConfirmClick: () -> Unit,
) {
    // Fixed 295 by 342 dp card; Box draws children in declaration order, so the background image
    // is the bottom layer.
    Box(
        modifier = Modifier
            .width(295.dp)
            .height(342.dp)
    ) {
        Image(
            painter = painterResource(id = R.drawable.bg_back_first_recharge),
            contentDescription = null,
            modifier = Modifier.fillMaxSize()
        )
        // Close icon pinned to the top-end corner, inset 18 dp from the top and 16 dp from the
        // end; a tap calls onCloseClick.
        Image(
            painter = painterResource(id = R.drawable.ic_close_task_dialog),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 18.dp, end = 16.dp)
                .noRippleClickable { onCloseClick() }
        )
        // Three stacked parts: a 38 dp title row, a weighted middle section, and the claim button,
        // whose tap calls onConfirmClick.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .height(38.dp),
                contentAlignment = Alignment.Center,
            ) {
                // text
                val text = stringResource(R.string.complete_first_recharge)
                val textStyle = TextStyle(
                    fontSize = 16.sp, fontWeight = FontWeight.Bold
                )
                // The title is filled with a vertical gradient from light to dark blue and
                // outlined in white with stroke width 4.
                StrokeText(
                    text = text,
                    modifier = Modifier.padding(top = 12.dp),
                    brush = Brush.verticalGradient(listOf(Color(0xFF5EAFFF), Color(0xFF1736C4))),
                    strokeColor = Color.White,
                    strokeWidth = 4,
                    style = textStyle,
                )
            }
            // weight(1f) gives this section all the height left after the title row and the
            // button, so the button stays at the card's bottom while the content centers.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 10.dp, end = 10.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Coin icon above the reward amount, which is curLevelReward followed by a plus
                // sign, e.g. 100 shows as 100+.
                Image(
                    // icon coin
                    painter = painterResource(id = R.drawable.ic_coin_task),
                    contentDescription = null
                )
                "${taskNotify.curLevelReward}+".LtrText(
                    modifier = Modifier.padding(top = 8.dp),
                    fontColor = Color(0xFFFFD239),
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Normal,
                )
                // Task description at 70% white opacity, centered under the amount.
                Text(
                    text = taskNotify.desc,
                    modifier = Modifier.padding(top = 16.dp),
                    color = Color.White.copy(alpha = 0.7f),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 0.2.sp,
                    textAlign = TextAlign.Center
                )
            }
            // Confirm button
            GradientTag(
                modifier = Modifier.padding(bottom = 24.dp),
                text = stringResource(R.string.claim_reward),
                textColor = Color(0xFF0A1742),
                gradientColors = listOf(
                    Color(0xFFFFEEB2),
                    Color(0xFFFFDE7B),
                    Color(0xFFFFEF9B)
                ),
                onClick = { onConfirmClick() },
            )
        }
    }
}
