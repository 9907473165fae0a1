/*
 * Builds a user's mini profile inside a ConstraintLayout scope: a card background with a top-right
 * icon row, and a centered column with avatar, nickname, ID and copy button, badges, follow counts
 * and wealth level. Each invoke marks the content tracker, records the composition source, resets
 * the scope, declares both children with their constraints, and then schedules a side effect. That
 * side effect snapshots the scope into a RawConstraintSet, which goes into start/end on the first
 * pass and into the channel on later passes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.obronix.av.room.presentation.dialog

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.obronix.av.room.presentation.dialog.minicard.WealthLevelSection
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.ext.appClickable
import com.synomex.base.widget.compose.AppText
import com.synomex.base.widget.compose.CardBackground
import com.synomex.base.widget.compose.ShowIdLabel
import com.synomex.base.widget.compose.UserAvatar
import com.synomex.base.widget.compose.UserBadges
import kotlinx.coroutines.channels.Channel
import userinfo.shouldShowId

// Conteúdo do ConstraintLayout do mini perfil: cartão de fundo e coluna com as informações do usuário.
class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: androidx.constraintlayout.compose.ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val isMyself: Boolean,
    private val context: Context,
    private val userInfo: AudioUserInfoBinding,
    private val isManager: Boolean,
    private val followersCount: Int,
    private val fansCount: Int
) {

    /**
     * Must run during composition, and the steps keep their order: the tracker write and source
     * check come first, and reset runs before any createRef. The side effect lambda is remembered
     * only on scope and channel, so it keeps the start and end states it was first built with.
     */
    @Composable
    operator fun invoke() {
        // Marca o conteúdo como composto e registra a origem da composição.
        contentTracker.value = Unit
        // Only a first composition turns Unknown into Content; later passes keep whatever source
        // is already set.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clearing the scope here means createRef starts over and the snapshot taken after
        // composition holds only this pass's constraints rather than piling up old ones.
        scope.reset()
        with<ConstraintLayoutScope, Unit>(scope) {
            // Both refs are created in the same order on every pass, so after each reset cardRef
            // and infoRef line up with the same references as before.
            val cardRef = createRef()
            val infoRef = createRef()

            // The card is pushed 54dp down from its constrained position, rounded only at the top
            // corners, and placed by CardConstraints.
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 54.dp)
                    .background(CardBackground, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                    .constrainAs(cardRef, CardConstraints)
            ) {
                // For the user's own profile this row stays empty; for anyone else a weighted
                // spacer pushes a 20dp clickable icon to the right edge.
                Row(Modifier.padding(top = 12.dp)) {
                    if (!isMyself) {
                        Spacer(Modifier.weight(1f))
                        Image(
                            painter = painterResource(2131231419),
                            contentDescription = "icon",
                            modifier = Modifier
                                .padding(end = 16.dp)
                                .size(20.dp)
                                .appClickable(remember(context, userInfo) { ProfileIconClick(context, userInfo) })
                        )
                    }
                }
            }

            // InfoConstraints places this column, which stacks the profile details top to bottom,
            // centered horizontally.
            Column(
                Modifier.constrainAs(infoRef, InfoConstraints),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The tap handler is remembered and rebuilt only when context or userInfo changes;
                // the numbers and the background color pass straight through to UserAvatar.
                UserAvatar(
                    userInfo,
                    Modifier.appClickable(remember(context, userInfo) { AvatarClick(context, userInfo) }),
                    120,
                    2,
                    CardBackground
                )
                // The nickname keeps 24dp padding on each side and is cut to one line with an
                // ellipsis.
                AppText(
                    Modifier.padding(start = 24.dp, top = 0.dp, end = 24.dp),
                    userInfo.nickname,
                    Color.White,
                    16.sp,
                    FontWeight.Bold,
                    TextOverflow.Ellipsis,
                    1
                )
                Row(Modifier.padding(top = 6.dp), verticalAlignment = Alignment.CenterVertically) {
                    // ID exibido: showId, ou o uid quando o showId está vazio; vazio quando o ID não deve aparecer.
                    val displayId = remember(userInfo) {
                        // When shouldShowId is false the result is an empty string, whatever
                        // showId or uid hold.
                        if (shouldShowId(userInfo)) {
                            var showId = userInfo.showId
                            // An empty showId falls back to the uid, e.g. showId "" with uid 1234
                            // gives "1234".
                            if (showId.length == 0) {
                                showId = userInfo.uid.toString()
                            }
                            showId
                        } else {
                            ""
                        }
                    }
                    // A non-empty showId goes straight to ShowIdLabel and displayId is not shown;
                    // in the other branch showId is empty, so the text reads "ID:1234" for uid
                    // 1234, or just "ID:" when shouldShowId is false.
                    if (userInfo.showId.length > 0) {
                        ShowIdLabel(userInfo.showId, Modifier)
                    } else {
                        Text(
                            text = "ID:" + displayId,
                            color = colorResource(2131100429),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                    // The 10dp copy icon appears in both branches, and its handler is remembered
                    // on the same two keys as the other clicks, listed in the opposite order.
                    Image(
                        painter = painterResource(2131231679),
                        contentDescription = "copy id",
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .size(10.dp)
                            .appClickable(remember(userInfo, context) { CopyIdClick(context, userInfo) })
                    )
                }
                // Eight true flags and one false are passed by position, then isManager, then a
                // badge click handler remembered on context alone.
                UserBadges(
                    userInfo,
                    Modifier.padding(top = 6.dp),
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    isManager,
                    remember(context) { BadgeClick(context) }
                )
                // Two label-and-count pairs separated by a 10dp divider with a 12dp gap on each
                // side.
                Row(Modifier.padding(top = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = stringResource(2131953880),
                        color = colorResource(2131100429),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // Counts appear as plain toString output with no grouping, so 1500 shows as
                    // "1500".
                    Text(
                        text = followersCount.toString(),
                        modifier = Modifier.padding(start = 4.dp),
                        color = Color(0xFFFFFFFF),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium
                    )
                    Spacer(Modifier.width(12.dp))
                    VerticalDivider(
                        modifier = Modifier
                            .height(10.dp)
                            .width(1.dp),
                        color = colorResource(2131100428)
                    )
                    Spacer(Modifier.width(12.dp))
                    Text(
                        text = stringResource(2131952009),
                        color = colorResource(2131100429),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium
                    )
                    Text(
                        text = fansCount.toString(),
                        modifier = Modifier.padding(start = 4.dp),
                        color = Color(0xFFFFFFFF),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                // The wealth level section sits 16dp below the counts row, at the end of the
                // column.
                Spacer(Modifier.height(16.dp))
                WealthLevelSection(userInfo.wealthLevel)
            }
        }
        // Após a composição, publica o novo conjunto de constraints.
        SideEffect(remember(scope, channel) { ConstraintSetLambda(scope, start, end, channel) })
    }
}
