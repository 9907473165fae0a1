/*
 * Renders a paged list of PK records inside a fixed-height panel with a close button and a title.
 * PkRecordList picks a spinner, an empty state or a LazyColumn from the Paging refresh state and
 * the item count, and hands each loaded record, together with the host user, to PkRecordItem.
 * PkRecordItem derives a type label, a start-time string, mirrored result icons, cancel markers
 * and score-bar colors from one record. It lays them out as a header row, an avatar row and a
 * ScoreBarLayout. PkEmptyState fills the list area when nothing is loaded, and PkEmptyHint is a
 * smaller one-line text variant.
 */
package com.obronix.av.room.presentation.screen.liveGaldeTo

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.obronix.av.R
import com.obronix.av.room.model.PrileTecStateDialogState
import com.obronix.av.room.presentation.screen.widget.pk.ScoreBarLayout
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.grpc.model.galdeto.PKEndTypeBinding
import com.obronix.grpc.model.galdeto.PKRecordBinding
import com.obronix.grpc.model.galdeto.PKWinnerTypeBinding
import com.google.common.collect.ImmutableList
import com.synomex.base.ext.CoilImages
import libx.uikit.ext.autoMirror
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.widget.compose.CommonText
import com.synomex.base.widget.compose.getTopInsetDp
import java.util.Calendar
import java.util.Date
import app.format.DateUtil

/**
 * Takes its whole height from the caller, so the list area gets what remains after the 60dp top
 * block (8 + 44 + 8). The host is passed unchanged to every row.
 */
@Composable
fun PkRecordList(
    showPrileTecState: PrileTecStateDialogState,
    height: Dp,
    host: AudioUserInfoBinding,
    pkRecordList: LazyPagingItems<PKRecordBinding>,
    onClose: (() -> Unit)?
) {
    Column(
        modifier = Modifier
            .height(height)
            .background(colorResource(R.color.color_222226)),
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        Box(
            modifier = Modifier
                .height(44.dp)
                .padding(start = 16.dp, end = 16.dp)
                .fillMaxWidth()
        ) {
            // Tapping the icon calls onClose when one is given; with a null onClose the tap does
            // nothing.
            Image(
                painter = painterResource(R.drawable.icon_x),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .noRippleClickable { onClose?.invoke() }
                    .align(Alignment.CenterStart)
                    .autoMirror()
            )
            Text(
                text = stringResource(R.string.str_pk_mode_record),
                modifier = Modifier.align(Alignment.Center),
                color = colorResource(R.color.color_ffffff),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Applied as the list's bottom content padding so the last card can scroll above the
        // navigation bar instead of ending under it.
        val bottomInset = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
        // Only the refresh state decides what is shown, so loads that append pages at the end keep
        // the current list on screen.
        when (pkRecordList.loadState.refresh) {
            // Any refresh, including a reload after data has already appeared, replaces the list
            // with the spinner until it settles.
            LoadState.Loading -> {
                Box(
                    modifier = Modifier.fillMaxHeight(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(40.dp),
                        color = Color.Black.copy(alpha = 0.3f),
                    )
                }
            }
            is LoadState.NotLoading,
            is LoadState.Error -> {
                // A finished load and an error are handled alike: with no items the empty state
                // appears, and with items already loaded those items stay visible.
                if (pkRecordList.itemCount == 0) {
                    Box(
                        modifier = Modifier.padding(top = 121.dp).fillMaxHeight()
                    ){
                        PkEmptyState()
                    }
                } else {
                    LazyColumn(
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp),
                        contentPadding = PaddingValues(bottom = bottomInset),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // Reading each slot through the get operator lets Paging see which index
                        // is displayed and load further pages. A slot can be null while its
                        // placeholder is unloaded, and such slots render nothing.
                        items(pkRecordList.itemCount) { index ->
                            val pkRecord = pkRecordList[index]
                            if (pkRecord != null) {
                                PkRecordItem(host, pkRecord)
                            }
                        }
                    }
                }
            }

        }
    }
}

/**
 * Shows the second no-record string as one centered line in a full-width box 24dp tall; unlike
 * PkEmptyState it has no image.
 */
@Composable
fun PkEmptyHint() {
    Box(
        modifier = Modifier.fillMaxWidth().height(24.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.str_pk_mode_no_record_2),
            color = colorResource(R.color.color_BBBBC5),
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Builds one record card from the record plus the host's avatar; the host is always drawn on the
 * start side and the opponent on the end side.
 */
@Composable
fun PkRecordItem(
    host: AudioUserInfoBinding,
    pkRecord: PKRecordBinding
) {
    val pkType = pkRecord.pkType
    // Type 1 and any unrecognized value share the random-mode label; only 2 picks the friend
    // label.
    val pkTypeText = when (pkType) {
        1 -> stringResource(R.string.str_pk_mode_type_random)
        2 -> stringResource(R.string.str_pk_mode_type_friend)
        else -> stringResource(R.string.str_pk_mode_type_random)
    }
    // Keyed on the record, so the string is formatted once per record rather than on every
    // recomposition, and it is not recalculated when only the current time moves on. Stored
    // seconds are scaled to milliseconds, for example 1,700,000,000 becomes 1,700,000,000,000. The
    // year of that instant is then compared with the current year in the device's default
    // calendar.
    val startTime = remember(pkRecord) {
        val startTimeSeconds = pkRecord.startTime
        val timeInMillis = startTimeSeconds * 1000L
        val time = Calendar.getInstance()
        val endTime = Calendar.getInstance()
        time.timeInMillis = System.currentTimeMillis()
        endTime.timeInMillis = timeInMillis
        if (endTime.get(Calendar.YEAR) == time.get(Calendar.YEAR)) {
            // 如果年份相同
            synchronized(DateUtil::class.java) {
                DateUtil.sameYearFormat.format(Date(timeInMillis))
            }
        } else {
            // A record from any other year, earlier or later, gets the full format.
            synchronized(DateUtil::class.java) {
                DateUtil.fullDateFormat.format(Date(pkRecord.startTime * 1000))
            }
        }
    }
    val hostAvatar = host.avatar
    val opponentAvatar = pkRecord.opponent?.avatar
    // A missing opponent or nickname gives an empty name, and a missing opponent leaves the
    // opponent avatar URL null.
    val opponentName = pkRecord.opponent?.nickname?.toString() ?: ""
    val resultValue = pkRecord.resultValue
    // Draw and lose map to their own icons; every other value, a win or anything unrecognized,
    // falls through to the win icon.
    val winterDrawable = when (resultValue) {
        PKWinnerTypeBinding.PK_WINNER_TYPE_DRAW -> R.drawable.icon_dab_peng // 平局
        PKWinnerTypeBinding.PK_WINNER_TYPE_LOSE -> R.drawable.icon_room_pk_red_lose //输
        else -> R.drawable.icon_room_pk_red_win // 赢
    }
    // 对手的结果与主播相反
    val opponentDrawable = when (resultValue) {
        // The opponent mapping mirrors the host's: for a host LOSE the opponent shows the win
        // icon, for DRAW both sides show the same icon, and otherwise the opponent shows lose.
        PKWinnerTypeBinding.PK_WINNER_TYPE_DRAW -> R.drawable.icon_dab_peng
        PKWinnerTypeBinding.PK_WINNER_TYPE_LOSE -> R.drawable.icon_room_pk_red_win
        else -> R.drawable.icon_room_pk_red_lose
    }
    val endTypeValue = pkRecord.endTypeValue
    // Each flag compares the end type with one cancel constant. A set flag adds the cancel icon
    // beside that side's result and switches that side's score-bar colors.
    val showHostCancel = endTypeValue == PKEndTypeBinding.PK_RECORD_END_TYPE_MY_CANCEL
    val showOpponentCancel = endTypeValue == PKEndTypeBinding.PK_RECORD_END_TYPE_OPPONENT_CANCEL

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(colorResource(R.color.color_2A2A30))
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.color_2A2A30))
                .padding(top = 8.dp, start = 12.dp, end = 12.dp, bottom = 8.dp)
            ,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each text is forced left-to-right so its characters keep their order in
            // right-to-left locales, while the Row around it still mirrors the label and time to
            // opposite sides.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                Text(
                    text = pkTypeText,
                    color = colorResource(R.color.color_ffffff),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            // The weighted spacer takes all free width, pushing the time to the row's far end.
            Spacer(modifier = Modifier.weight(1f))
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                Text(
                    text = startTime,
                    color = colorResource(R.color.color_A8A8B3),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal
                )
            }
        }
        Spacer(modifier = Modifier.height(8.dp).fillMaxWidth())
        // Sized 46dp tall to hold the 44dp avatars; the weighted spacer between the two name
        // columns pushes the opponent's name and avatar to the end edge.
        Row(modifier = Modifier
            .padding(start = 12.dp, end = 12.dp)
            .height(46.dp)
            .fillMaxWidth()
        ) {
            CoilImages.ImageWithPlaceholder(
                url = hostAvatar, size = 44.dp
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Capped at 100dp wide so the host column cannot crowd the opponent side; overlong
            // text is cut to one ellipsized line.
            Column(modifier = Modifier.fillMaxHeight().widthIn(max = 100.dp)) {
                CommonText(
                    text = stringResource(R.string.str_pk_mode_my),
                    color = colorResource(R.color.color_ffffff),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis, // 超出部分...截断
                    maxLines = 1,          // 只显示一行
                )
                Spacer(modifier = Modifier.height(4.dp))
                Row {
                    Image(
                        painter = painterResource(winterDrawable),
                        contentDescription = "",
                        modifier = Modifier.size(24.dp)
                    )
                    // On the host side the cancel icon follows the result icon.
                    if (showHostCancel) {
                        Spacer(modifier = Modifier.width(4.dp))
                        Image(
                            painter = painterResource(R.drawable.icon_room_pk_candle),
                            contentDescription = "",
                            modifier = Modifier.size(24.dp)
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.weight(1f))
            Column(modifier = Modifier.fillMaxHeight()) {
                CommonText(
                    modifier = Modifier.widthIn(max = 100.dp).align(Alignment.End),
                    text = opponentName,
                    color = colorResource(R.color.color_ffffff),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Spacer(modifier = Modifier.height(4.dp))
                Row(modifier = Modifier.align(Alignment.End)) {
                    // On the opponent side the cancel icon comes before the result icon, so on
                    // both sides it sits toward the middle of the card.
                    if (showOpponentCancel) {
                        Spacer(modifier = Modifier.width(4.dp))
                        Image(
                            painter = painterResource(R.drawable.icon_room_pk_candle),
                            contentDescription = "",
                            modifier = Modifier.size(24.dp)
                        )
                    }
                    Image(
                        painter = painterResource(opponentDrawable),
                        contentDescription = "",
                        modifier = Modifier.size(24.dp)
                    )
                }
            }
            Spacer(modifier = Modifier.width(8.dp))
            CoilImages.ImageWithPlaceholder(
                url = opponentAvatar, size = 44.dp
            )
        }

        Spacer(modifier = Modifier.height(8.dp))
        // Both raw scores go to ScoreBarLayout unchanged, together with the two color pairs; no
        // scaling happens here.
        val hostProgress = pkRecord.myScore
        val opponentProgress = pkRecord.opponentScore
        // A cancelling side gets two identical colors, so its part of the bar uses a single color
        // instead of the two-color pair used otherwise.
        val startColor = if (showHostCancel) {
            ImmutableList.of(
                Color(0xFF626674), Color(0xFF626674)
            )
        } else {
            ImmutableList.of(
                Color(0xFFFF0044), Color(0xFFFF3F6D)
            )
        }
        val endColor = if (showOpponentCancel) {
            ImmutableList.of(
                Color(0xFF626674), Color(0xFF626674)
            )
        } else {
            ImmutableList.of(
                Color(0xFF30A2FF), Color(0xFF3632E9)
            )
        }
        // The radius is half the 14dp height, so the clipped ends of the bar are fully round.
        val height = 14.dp
        val cornerRadius = 7.dp
        // 进度条的高度和圆角半径
        ScoreBarLayout(
            Modifier
                .padding(start = 16.dp, end = 16.dp)
                .fillMaxWidth()
                .height(height)
                .clip(RoundedCornerShape(cornerRadius)),
            hostProgress,
            opponentProgress,
            startColor,
            endColor,
        )
        Spacer(modifier = Modifier.height(12.dp))
    }
}

/**
 * Centers a 96dp image above the no-record text; PkRecordList places it 121dp below the top of the
 * list area.
 */
@Composable
fun PkEmptyState(
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        Image(
            painter = painterResource(R.drawable.icon_empty_state),
            contentDescription = "",
            modifier = Modifier.size(96.dp)
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.str_pk_mode_no_record),
            color = colorResource(R.color.color_empty_hint),
            fontSize = 14.sp,
        )
    }
}
