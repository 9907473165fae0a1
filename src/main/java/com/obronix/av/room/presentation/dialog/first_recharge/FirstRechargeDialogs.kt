/*
 * Builds the two first-recharge popups of a room screen and the task card inside them.
 * `FirstRechargeTaskDialog` reads visibility, task detail and user flows from the shared view
 * models, requests the task when the first flag changes, and opens the main dialog only once a
 * detail exists. Every user action in the dialog ends in `resetGrowthState()`. The claim button
 * can also raise `rechargeTaskVisible` to open a second, corner-anchored dialog showing the total
 * reward. `TaskDetailContent` lays the detail over fixed-size backgrounds, and each level row is
 * routed through `TaskLevelSwitch` into a `TaskLevelFrame` that draws one segment of a vertical
 * timeline.
 */
package com.obronix.av.room.presentation.dialog.first_recharge

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.R
import com.obronix.av.room.presentation.activity.CylaRaViewModels
import com.obronix.av.room.presentation.viewmodel.blockStatus
import com.obronix.av.room.presentation.viewmodel.refreshUserInfo
import com.obronix.grpc.model.recharge.DiyTaskLevelBinding
import com.obronix.grpc.model.recharge.QueryDiyTaskDetailsRspBinding
import com.synomex.base.ext.compose.isRtl
import com.synomex.base.ext.iconStyle
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.widget.compose.GradientButton
import com.synomex.base.widget.compose.rememberTimerState
import com.synomex.base.widget.compose.shimmer.ShimmerDirection
import com.synomex.base.widget.dialog.DialogFullScreen
import com.synomex.base.widget.dialog.DialogConfig
import com.synomex.base.widget.dialog.DirectionState
import effects.shimmer
import libx.uikit.text.StrokeText
import l6.ShimmerConfig

/**
 * Both dialogs require a non-null task detail, so neither appears before
 * `requestFirstRechargeTask` has filled `firstRechargeTask`; both can be composed at once if both
 * flags are true.
 */
@Composable
fun FirstRechargeTaskDialog(viewModels: CylaRaViewModels) {
    val viewModel = viewModels.roomViewModel
    val growthViewModel = viewModels.growthViewModel
    val userViewModel = viewModels.userViewModel
    // The main dialog is driven by `freeGiftPopUpVisibleFlow`, and the reward dialog by
    // `rechargeTaskVisible`; the local names hold those flows as written.
    val rechargeTaskVisible = growthViewModel.freeGiftPopUpVisibleFlow.collectAsStateWithLifecycle()
    val growthDialogVisible = growthViewModel.rechargeTaskVisible.collectAsStateWithLifecycle()
    val taskDetail = growthViewModel.firstRechargeTask.collectAsStateWithLifecycle()
    val userInfo = userViewModel.userInfoFlow.collectAsStateWithLifecycle()
    val mContext = LocalContext.current

    // The key is the Boolean value, so the request runs on first composition and again on each
    // flip, from false to true and from true to false.
    LaunchedEffect(rechargeTaskVisible.value) {
        growthViewModel.requestFirstRechargeTask()
    }

    if (rechargeTaskVisible.value && taskDetail.value != null) {
        // Because this effect sits inside the `if`, it runs each time the dialog enters
        // composition; keying on the view model stops recompositions from refreshing again.
        LaunchedEffect(userViewModel) {
            userViewModel.refreshUserInfo()
        }
        // Dismissing, closing and claiming all end in `resetGrowthState()`, which is expected to
        // clear the flags that keep this dialog shown.
        DialogFullScreen(true, onDismiss = { growthViewModel.resetGrowthState() }) {
            val detail = taskDetail.value
            // The value is read again inside the dialog content lambda, so this null check guards
            // the smart cast there.
            if (detail != null) {
                TaskDetailContent(
                    binding = detail,
                    onFollowClick = { growthViewModel.resetGrowthState() },
                    onRechargeClick = { growthViewModel.resetGrowthState() },
                    onSendClick = {
                        growthViewModel.resetGrowthState()
                        if (userInfo.value?.blockStatus != true) {
                            // Reached only when `blockStatus` is not true, which includes a null
                            // user info: null `?.blockStatus` is null, and null != true opens the
                            // reward dialog.
                            growthViewModel.rechargeTaskVisible(true)
                        }
                    },
                    onClaim = {},
                    onDismiss = {},
                    onDetail = {},
                    onClose = {}
                )
            }
        }
    }
    // The reward dialog is anchored to the bottom corner on the reading-start side's opposite:
    // `BOTTOM_RIGHT` for left-to-right, `BOTTOM_LEFT` for RTL.
    if (growthDialogVisible.value && taskDetail.value != null) {
        val dialogConfig = DialogConfig(
            direction = if (isRtl()) DirectionState.BOTTOM_LEFT else DirectionState.BOTTOM_RIGHT
        )
        DialogFullScreen(true, onDismiss = { growthViewModel.resetGrowthState() }, dialogConfig = dialogConfig) {
            // Tapping anywhere on the text box closes via `resetGrowthState()`; a null
            // `totalReward` renders as an empty string through `orEmpty()`.
            Box(modifier = Modifier.noRippleClickable { growthViewModel.resetGrowthState() }) {
                Text(text = taskDetail.value?.totalReward?.toString().orEmpty())
            }
        }
    }

}

/**
 * Renders one task detail as a 571dp card. It has a countdown header, a reward summary with a
 * claim button, and a scrollable list of levels; the callbacks are only forwarded, and no state is
 * held here beyond the timer.
 */
@Composable
fun TaskDetailContent(
    binding: QueryDiyTaskDetailsRspBinding,
    onFollowClick: () -> Unit,
    onRechargeClick: () -> Unit,
    onSendClick: () -> Unit,
    onClaim: () -> Unit,
    onDismiss: () -> Unit,
    onDetail: () -> Unit,
    onClose: () -> Unit
) {
    // The timer is keyed on `binding.endTime` and receives `onFollowClick` as its callback; its
    // value is what the "ends in" line prints.
    val remainingTime = rememberTimerState(binding.endTime) { onFollowClick() }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(571.dp)
    ) {
        // Background images
        Image(
            painter = painterResource(id = R.drawable.bg_growth_head),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
        // The countdown strip and the column above it share the 58dp height and top-center
        // alignment, so the text sits over the image. The 8dp bottom padding lifts the text above
        // the strip's lower edge.
        Image(
            painter = painterResource(id = R.drawable.bg_growth_countdown),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .height(58.dp),
            contentScale = ContentScale.FillBounds
        )

        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .height(58.dp)
                .padding(bottom = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            StrokeText(
                text = stringResource(R.string.limited_offer),
                textBrush = Brush.verticalGradient(
                    colors = listOf(
                        Color(0xFF5EAFFF),
                        Color(0xFF1736C4)
                    )
                ),
                strokeColor = Color.White,
                strokeWidth = 4.dp,
                style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold),
            )
            Text(
                text = stringResource(R.string.ends_in) + " " + remainingTime.value,
                modifier = Modifier.padding(top = 2.dp),
                color = Color(0xFFFFF5DF),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium
            )
        }

        // Close button
        Image(
            painter = painterResource(id = R.drawable.close_white_cir),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(8.dp)
                .iconStyle()
                .noRippleClickable { onRechargeClick() }
        )
        // An extra decorative image is pinned at the top end, 56dp down, just under the close
        // button.
        Image(
            painter = painterResource(id = 2131232340),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 56.dp)
        )

        // Content
        Column(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(start = 24.dp, top = 68.dp)
                .width(183.dp)
        ) {
            // Trophy and amount
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.icon_cup_growth),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp)
                )
                // `reachReward` is shown large beside the cup, while `totalReward` is formatted
                // into the `claim_rewards` string on the next line.
                Text(
                    text = binding.reachReward.toString(),
                    modifier = Modifier.padding(start = 2.dp),
                    color = Color.White,
                    fontSize = 34.sp,
                    fontWeight = FontWeight.ExtraBold,
                )
            }

            Text(
                text = stringResource(R.string.claim_rewards, binding.totalReward.toString()),
                modifier = Modifier.padding(top = 4.dp),
                color = Color.White.copy(alpha = 0.7f),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal
            )

            // Claim button
            Box(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .width(102.dp)
                    .height(32.dp)
            ) {
                // Two buttons are stacked in one 102x32dp box: the gold button with the label
                // underneath, and a transparent, textless copy on top carrying the shimmer. Both
                // call `onSendClick`, so a tap behaves the same whichever layer receives it.
                GradientButton(
                    Modifier.fillMaxSize(),
                    stringResource(R.string.claim),
                    Color(0xFF0A1742),
                    14.sp,
                    colors = listOf(
                        Color(0xFFFFEEB2),
                        Color(0xFFFFDE7B),
                        Color(0xFFFFEF9B)
                    ),
                    onClick = { onSendClick() }
                )
                // Shimmer overlay on top of the claim button
                GradientButton(
                    modifier = Modifier
                        .fillMaxSize()
                        .shimmer(
                            ShimmerConfig(
                                contentColor = Color.Transparent,
                                highlightColor = Color.White.copy(alpha = 0.5f),
                                direction = if (isRtl()) ShimmerDirection.RightToLeft else ShimmerDirection.LeftToRight
                            )
                        ),
                    text = "",
                    onClick = { onSendClick() }
                )
            }
        }


        // The level list starts 209dp from the top and has a 328dp background, leaving space for
        // the header and summary above.
        Box(
            modifier = Modifier
                .padding(start = 16.dp, top = 209.dp, end = 16.dp)
        ){
            Image(
                painter = painterResource(id = R.drawable.bg_growth_items),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(328.dp),
                contentScale = ContentScale.FillBounds
            )
            // Task list
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The index sets the row kind. Example with 3 levels: index 0 gives `isHead` and a
                // badge with `showBadge` true; index 1 gives a plain card; index 2 gives
                // `isBottom`, `TaskLevelDialog` with `showTitle` true. With one level, index 0 is
                // both first and last, and `isHead` wins.
                itemsIndexed(binding.levelsList) { index, level ->
                    TaskLevelSwitch(
                        level,
                        index == 0,
                        index == binding.levelsList.lastIndex,
                        index == 0,
                        index == binding.levelsList.lastIndex,
                        onClose,
                        onClaim,
                        onDismiss,
                        onDetail
                    )
                }
            }
        }

    }
}

/**
 * A fixed 86x32dp button. When disabled, it switches to a single flat blue color and faded white
 * text, and swallows clicks instead of calling `onClick`.
 */
@Composable
fun TaskActionButton(
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    val textColor = if (enabled) {
        Color(0xFF0A1742)
    } else {
        Color.White.copy(alpha = 0.5f)
    }
    val colors = if (enabled) {
        listOf(
            Color(0xFFFFEEB2),
            Color(0xFFFFDE7B),
            Color(0xFFFFEF9B)
        )
    } else {
        listOf(Color(0xFF88C4FF))
    }

    GradientButton(
        Modifier
            .height(32.dp)
            .width(86.dp),
        text,
        textColor,
        14.sp,
        colors = colors,
        onClick = { if (enabled) onClick() }
    )
}

/**
 * `isHead` is checked before `isBottom`, so a row that is both is rendered as a badge.
 */
@Composable
fun TaskLevelSwitch(levelBinding: DiyTaskLevelBinding, showBadge: Boolean, showTitle: Boolean,isHead:Boolean,isBottom:Boolean, onFirst:()->Unit, onSecond:()->Unit, onThird:()->Unit, onFourth:()->Unit ){
    when{
        isHead->TaskLevelBadge(levelBinding, showBadge, showTitle)
        isBottom->TaskLevelDialog(levelBinding, showBadge, showTitle, onFirst, onSecond, onThird, onFourth)
        else->TaskLevelCard(levelBinding, showBadge, showTitle)
    }
}

/**
 * Draws a 64dp row: a 12dp-wide timeline column (upper line, marker, lower line) and a 56dp
 * content box. The flags decide which line halves are hidden and how strong they are.
 */
@Composable
fun TaskLevelFrame(
    showHeader:Boolean,
    showFooter:Boolean = false,
    showBody:Boolean,
    showDivider: Boolean,
    content: @Composable BoxScope.() -> Unit
) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .height(64.dp), verticalAlignment = Alignment.CenterVertically ) {
        // Timeline: upper line, node marker, lower line
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .width(12.dp), horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A true `showBody` hides the upper line, so the first row's line does not run above
            // its marker. Otherwise the line is full blue when this row is a header or footer, and
            // half-transparent for middle rows.
            val topLineColor = if (showBody) {
                Color.Transparent
            } else {
                Color(0xFF0678FE).copy(alpha = if (!showHeader && !showFooter) 0.5f else 1f)
            }
            Box(
                modifier = Modifier
                    .width(2.dp)
                    .weight(1f)
                    .background(topLineColor, RectangleShape)
            )
            // Middle rows (neither header nor footer) get an image marker; the header and footer
            // rows get a solid 12dp blue dot.
            if (!showHeader && !showFooter) {
                Image(
                    painter = painterResource(id = 2131232349),
                    contentDescription = null
                )
            } else {
                Box(
                    modifier = Modifier
                        .size(12.dp)
                        .background(Color(0xFF0678FE), RoundedCornerShape(50))
                )
            }
            // A true `showDivider` hides the lower line, so the last row ends at its marker. Trace
            // for the last of 3 rows: `showHeader` is false and `showFooter` is true, so the upper
            // line is at alpha 1 and the lower line is transparent.
            val bottomLineColor = if (showDivider) {
                Color.Transparent
            } else {
                Color(0xFF0678FE).copy(alpha = if (showHeader) 1f else 0.5f)
            }
            Box(
                modifier = Modifier
                    .width(2.dp)
                    .weight(1f)
                    .background(bottomLineColor, RectangleShape)
            )
        }
        Box(
            modifier = Modifier
                .padding(start = 8.dp)
                .height(56.dp)
                .weight(1f)
        ) {
           content()
        }
    }
}
/**
 * Middle row: passes no header or footer, so its frame gets the image marker and half-transparent
 * lines unless `showBadge` or `showTitle` hides one half.
 */
@Composable
fun TaskLevelCard(levelBinding: DiyTaskLevelBinding, showBadge: Boolean, showTitle: Boolean) {
    TaskLevelFrame(false, false, showBadge, showTitle) {
        Box(modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)){
            Text(
                text = levelBinding.toString(),
                fontSize = 14.sp
            )
        }
    }
}

/**
 * Footer row: `showFooter` true makes its marker a dot and its upper line fully opaque.
 */
@Composable
fun TaskLevelDialog(levelBinding: DiyTaskLevelBinding, showBadge: Boolean, showTitle: Boolean, onFirst: () -> Unit, onSecond: () -> Unit, onThird: () -> Unit, onFourth: () -> Unit) {
    TaskLevelFrame(false, true, showBadge, showTitle) {
        Text(text = levelBinding.toString())
    }
}
/**
 * Header row: `showFooter` keeps its default false, and `showHeader` true makes the lower line
 * fully opaque and the marker a dot.
 */
@Composable
fun TaskLevelBadge(levelBinding: DiyTaskLevelBinding, showBadge: Boolean, showTitle: Boolean) {
    TaskLevelFrame(showHeader = true, showBody = showBadge, showDivider = showTitle) {
        Text(text = levelBinding.toString())
    }
}
