/*
 * Composables that draw a ranking dialog: rank labels, user rows, a pinned card for the current
 * user, and pill-shaped tags. RankingList is the entry point. It shows an empty-state label when
 * there are no users; otherwise it shows a LazyColumn whose content comes from RankingListContent
 * and is remembered on its inputs. It then overlays the current user's card at the bottom. Both
 * row composables read the avatar, nickname and cumulative total from ObservableRankingUser, and
 * both share RankNumberText for the rank label. SelectableTag stands alone and marks its selected
 * state with a border and a text color.
 */
package com.obronix.av.room.presentation.dialog.screen.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.av.room.model.ObservableAudioUserInfo
import com.obronix.av.room.model.ObservableRankingUser
import com.obronix.av.room.presentation.screen.widget.AvatarName
import com.synomex.base.ext.ResizedImage
import com.synomex.base.ext.noRippleClick
import com.synomex.base.widget.compose.AndroidTextView
import com.synomex.base.widget.compose.GenderAndAge
import com.synomex.base.widget.compose.LevelBadge
import com.synomex.base.utils.NumberFormatUtils
import app.user.util.hasUid
import com.obronix.grpc.model.user.UserInfoBinding
import com.synomex.R

@Composable
fun RankNumberText(modifier: Modifier, rank: Int, max: Int) {
    // Rank 0 means unranked and shows a dash, and ranks above max collapse to a capped label. For
    // example, with max 99, rank 42 shows "42" and rank 150 shows "99+".
    val rankTxt = when {
        rank == 0 -> "-"
        rank <= max -> rank.toString()
        else -> {
            "$max+"
        }
    }
    // Only the top three ranks get a fixed color; Color.Unspecified lets Text fall back to its
    // style or the surrounding content color.
    val textColor = when (rank) {
        1 -> colorResource(id = R.color.orange_FB5500)
        2 -> colorResource(id = R.color.blue_30A4FB)
        3 -> colorResource(id = R.color.purple_A753DA)
        else -> Color.Unspecified
    }
    Text(
        modifier = modifier,
        text = rankTxt,
        color = textColor,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold
    )
}

@Composable
fun RankUserItem(
    modifier: Modifier,
    maxRank: Int,
    rank: Int,
    user: ObservableRankingUser,
    onButtonClick: () -> Unit,
) {
    // The fixed 82dp height comes first and the caller's modifier is appended after it, so the row
    // keeps the same height as the avatar box.
    Row(
        modifier = Modifier.height(82.dp).then(modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = CenterVertically
    ) {
        RankNumberText(
            Modifier.align(CenterVertically),
            rank,
            maxRank
        )
        // The 82dp box centers the 56dp circular avatar, and the 82dp medal frame for ranks 1 to 3
        // is drawn over it because later Box children draw on top.
        Box(
            Modifier.size(82.dp),
            contentAlignment = Alignment.Center
        ) {
            ResizedImage(
                user.userInfo.user.avatar,
                modifier = Modifier
                    .size(56.dp)
                    .clip(CircleShape),

                )
            // Rank 0 is excluded because it means unranked, and the guard keeps the else branch of
            // the drawable choice from being reached.
            if (rank <= 3 && rank != 0){
                Image(
                    painter = painterResource(
                        when (rank) {
                            1 -> R.drawable.ic_ranking_first
                            2 -> R.drawable.ic_ranking_second
                            3 -> R.drawable.ic_ranking_third
                            else -> 0
                        }
                    ),
                    contentDescription = "",
                    modifier = Modifier.size(82.dp)
                )
            }
        }

        // The nickname column is capped at 140dp, so long names ellipsize on one line instead of
        // pushing the total off the row.
        Column(
            Modifier.widthIn(max = 140.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            AndroidTextView(
                modifier = Modifier,
                text = user.userInfo.user.nickname,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                color = colorResource(id = R.color.white_text),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )

            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = CenterVertically
            ) {
                // GenderAndAge takes a UserInfoBinding, so one is built here from just the gender
                // and birthday of the ranking user.
                GenderAndAge(UserInfoBinding(gender = user.userInfo.user.gender, birthday = user.userInfo.user.birthday))
                LevelBadge(level = user.userInfo.user.wealthLevel)
            }
        }
        // The weighted spacer fills the remaining width and pushes the gold total to the trailing
        // edge; the 15dp spacer after it keeps a minimum gap when the name column is wide.
        Spacer(
            Modifier.weight(1f, true)
        )
        Spacer(
            Modifier.width(15.dp)
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(id = R.drawable.glod_icon),
                contentDescription = "",
                modifier = Modifier.size(14.dp)
            )
            Spacer(modifier = Modifier.width(4.dp))
            // The cumulative total is converted to Double for NumberFormatUtils.formatCount, and
            // maxLines 1 keeps it from wrapping at the row's end.
            Text(
                text = NumberFormatUtils.formatCount(user.rankInfo.cumulativeTotal.toDouble()),
                color = colorResource(id = R.color.color_FCE962),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1
            )
        }
    }
}


@Composable
fun TopRankUserCard(
    modifier: Modifier,
    rank: Int,
    maxRank: Int,
    showGift: Boolean = true,
    user: ObservableRankingUser,
    onButtonClick: () -> Unit,
) {
    // The click modifier comes before the caller's modifier, so any padding the caller adds falls
    // inside the clickable area; a click on the card itself does nothing.
    Row(
        modifier = Modifier.height(82.dp).noRippleClick {}.then(modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = CenterVertically
    ) {
        // The 43dp minimum width gives short rank labels such as "-" or "7" a common column width,
        // so avatars line up from card to card; a wider label can still grow the box.
        Box(
            Modifier
                .widthIn(min = 43.dp)
                .align(CenterVertically),
            contentAlignment = Alignment.Center
        ) {
            RankNumberText(
                Modifier,
                rank,
                maxRank
            )
        }

        ResizedImage(
            user.userInfo.user.avatar,
            modifier = Modifier
                .size(56.dp)
                .clip(CircleShape),
        )
        Spacer(
            modifier = Modifier.width(12.dp)
        )
        // This weighted column takes all width not used by the rank, avatar and button, so the
        // gift button stays pinned to the end and long nicknames ellipsize.
        Column(
            Modifier.weight(1f, true),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            AndroidTextView(
                text = user.userInfo.user.nickname,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                color = colorResource(id = R.color.white_text),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )

            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(id = R.drawable.glod_icon),
                    contentDescription = "",
                    modifier = Modifier.size(14.dp)
                )
                Text(
                    text = NumberFormatUtils.formatCount(user.rankInfo.cumulativeTotal.toDouble()),
                    color = colorResource(id = R.color.color_FCE962),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
        Spacer(
            Modifier.width(15.dp)
        )
        // When showGift is false, both the button and its 16dp trailing spacer are left out;
        // RankingList passes false for the pinned card of the current user.
        if (showGift) {
            val buttonBackgroundBrush = Brush.linearGradient(
                colors = listOf(
                    colorResource(id = R.color.gift_button_gradient_start),
                    colorResource(id = R.color.gift_button_gradient_center),
                    colorResource(id = R.color.gift_button_gradient_end)
                )
            )

            // The background is applied before the padding, so it covers the whole pill, while the
            // click is applied after the padding, so the 5dp side insets are not tappable. The
            // width stays between 86dp and 295dp whatever the label length.
            Box(
                Modifier
                    .height(32.dp)
                    .widthIn(min = 86.dp, max = 295.dp)
                    .background(
                        buttonBackgroundBrush,
                        RoundedCornerShape(22.dp)
                    )
                    .padding(horizontal = 5.dp)
                    .noRippleClick(onButtonClick),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(id = R.string.send_gift),
                    color = colorResource(id = R.color.blue_003E8F),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            Spacer(modifier = Modifier.width(16.dp))
        }
    }
}


@Composable
fun RankingList(
    modifier: Modifier,
    rankingUsers: List<ObservableRankingUser>,
    maxRank: Int,
    me: ObservableRankingUser,
    hideMe: Boolean,
    onFollow: (ObservableAudioUserInfo) -> Unit,
    onSendGift: () -> Unit,
    onItemClick: (ObservableAudioUserInfo) -> Unit,
) {
    // The current user's own card is pinned at the bottom unless hidden
    val showMe = !hideMe && me.rankInfo.userInfo?.hasUid()
        ?: false
    // The Box stacks the pinned card over the list or the empty-state label instead of placing it
    // below them.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // An empty list shows the empty-state label; the pinned card is still drawn below it if
        // showMe is true.
        if (rankingUsers.isEmpty()) {
            AvatarName(
                modifier = if (showMe) {
                    // When the pinned card is shown, the label gets 82dp of bottom padding to
                    // match the card height, plus 10dp, so the label stays clear of the card.
                    Modifier
                        .fillMaxSize()
                        .safeDrawingPadding()
                        .padding(bottom = 82.dp)
                        .padding(bottom = 10.dp)
                } else {
                    Modifier
                        .safeDrawingPadding()
                        .fillMaxSize()
                        .padding(bottom = 10.dp)
                },
                name = stringResource(id = R.string.no_survival_rankings)
            )
        } else {
            // The list content is rebuilt only when one of these keys changes. Because the two
            // callbacks are keys, passing new lambda instances on each recomposition also rebuilds
            // it.
            val rankingUsersContent = remember(
                rankingUsers,
                hideMe,
                onItemClick,
                maxRank,
                onFollow
            ) {
                // The returned value is passed straight to the LazyColumn as its content;
                // onSendGift is not given to it.
                RankingListContent(rankingUsers, hideMe, onItemClick, maxRank, onFollow)
            }
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .safeDrawingPadding(),
                verticalArrangement = Arrangement.spacedBy(11.dp),
                content = rankingUsersContent
            )
        }
        // The card is declared after the list, so it draws on top of the bottom of the list,
        // aligned to the bottom center with rounded top corners.
        if (showMe) {
            Box(
                Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .background(
                        colorResource(id = R.color.yellow_FFEF4F),
                        RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
                    )
                    .safeDrawingPadding(),
                contentAlignment = Alignment.TopStart
            ) {
                // The current user's own rank is shown, so an unranked user with rank 0 gets a
                // dash, and the gift button is turned off.
                TopRankUserCard(
                    Modifier.fillMaxWidth(),
                    me.rankInfo.rank,
                    maxRank,
                    false,
                    me,
                    onSendGift
                )
            }


        }
    }
}

@Composable
fun SelectableTag(text: String, selected: Boolean, onClick: () -> Unit) {
    val itemSize = 33.dp
    val shape = RoundedCornerShape(24.dp)
    // Both states share the 33dp height and the 93dp minimum width. With no maximum width, a long
    // label widens the tag until the parent's constraint is reached, and the label then
    // ellipsizes.
    val withoutBackground = Modifier
        .height(itemSize)
        .widthIn(min = 93.dp)
    // The selected and unselected tags use the same fill; only the selected one adds a 1dp white
    // border drawn in the same rounded shape.
    val tagModifiedSize = if (selected) {
        withoutBackground
            .background(colorResource(id = R.color.yellow_A56703), shape)
            .border(1.dp, colorResource(id = R.color.white), shape)
    } else {
        withoutBackground
            .background(colorResource(id = R.color.yellow_A56703), shape)
    }
    // The padding comes before the click modifier, so the 10dp horizontal insets sit outside the
    // tap area even though the background covers them.
    Box(
        modifier = tagModifiedSize
            .padding(horizontal = 10.dp)
            .noRippleClick(onClick),
        contentAlignment = Alignment.Center
    ) {
        // The selected state is also shown by the text color, which is white when selected and
        // yellow otherwise.
        Text(
            text = text,
            color = colorResource(id = if (selected) R.color.white_text else R.color.yellow_FFD80E),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
