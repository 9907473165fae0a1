/*
 * Composes the body of a mini user card inside a ConstraintLayout scope, then hands a snapshot of
 * the scope's constraints to ConstraintLayoutSetup after each composition. invoke first writes
 * contentTracker and moves compositionSource from Unknown to Content. It then resets the scope and
 * places two referenced columns: a card body holding the settings and report icons, and a centered
 * column with the avatar, name, ID, tags, counters and wealth bar. Every value shown comes from
 * the constructor's vals, so new data needs a new instance. The closing SideEffect runs only after
 * all constrainAs calls above have composed.
 */
package com.obronix.av.room.presentation.dialog.minicard.widget

import android.content.Context
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnitKt
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.obronix.av.room.presentation.dialog.minicard.WealthLevelBar
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.ext.onClick
import com.synomex.base.utils.NumberFormatUtils
import com.synomex.base.widget.compose.AppText
import com.synomex.base.widget.compose.CardBackgroundColor
import com.synomex.base.widget.compose.ShowIdLabel
import com.synomex.base.widget.compose.UserAvatar
import com.synomex.base.widget.compose.UserInfoTags
import kotlinx.coroutines.channels.Channel
import userinfo.UserInfoExt

/**
 * Implements the composable function type, so an instance can be passed anywhere a composable
 * content lambda is expected.
 */
class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val showSetting: Boolean,
    private val isMyself: Boolean,
    private val onSettingsClick: () -> Unit,
    private val onReportClick: () -> Unit,
    private val showSettingDialog: MutableState<Boolean>,
    private val userInfo: AudioUserInfoBinding,
    private val onAvatarClick: () -> Unit,
    private val isAdministrator: Boolean,
    private val context: Context,
    private val followersCount: Int,
    private val fansCount: Int,
    private val sentCoins: Long,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Written on every run of the content, before the scope is reset or any child is placed.
        contentTracker.value = Unit
        // Only Unknown is replaced, so a source value already recorded elsewhere is left unchanged
        // across recompositions.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears what the previous pass recorded in the scope, so createRefs below starts from
        // empty and hands out references in the same order each time; without it, references and
        // constraints would pile up on every recomposition.
        scope.reset()
        with(scope) {
            // Destructuring takes the first two references from a single createRefs call: top is
            // used by the card body and avatar by the centered column.
            val (top, avatar) = createRefs()
            Column(
                modifier = BackgroundKt.b(
                    PaddingKt.j(SizeKt.f(Modifier, 1f), 0f, 54f, 0f, 0f, 13),
                    CardBackgroundColor,
                    RoundedCornerShapeKt.d(16f, 16f, 0f, 0f, 12),
                ).constrainAs(
                    top,
                    remember {
                        // remember has no keys, so this constraint block is built once per
                        // composition slot and reused on every recomposition.
                        HorizontalConstraint()
                    },
                ),
            ) {
                // Icon row at the top of the card body; its children depend only on showSetting
                // and isMyself.
                Row(
                    modifier = PaddingKt.j(
                        Modifier,
                        0f, 12f, 0f, 0f, 13
                    )
                ) {
                    // Takes all leftover width, which pushes any icons after it to the row's end.
                    Spacer(modifier = Modifier.weight(1f, true))
                    // The settings icon needs both flags. For example, showSetting true and
                    // isMyself false shows it, while isMyself true hides both icons and leaves
                    // only the spacer.
                    if (showSetting && !isMyself) {
                        val image = painterResource(2131231690)
                        val icModifier = SizeKt.q(
                            PaddingKt.j(Modifier, 0f, 0f, 16f, 0f, 11),
                            20f,
                        )
                        val onClickModifier = icModifier.onClick(
                            remember(onSettingsClick) {
                                // Keyed only on onSettingsClick. A new lambda rebuilds the
                                // handler, but a different showSettingDialog instance alone keeps
                                // the one built earlier.
                                ClickThenFlagHandler(onSettingsClick, showSettingDialog)
                            }
                        )
                        Image(
                            painter = image,
                            contentDescription = "icon",
                            modifier = onClickModifier,
                        )
                    }
                    // The report icon depends only on isMyself. Its click goes straight to
                    // onReportClick with no remembered wrapper.
                    if (!isMyself) {
                        val image = painterResource(2131231419)
                        val icModifier = SizeKt.q(
                            PaddingKt.j(Modifier, 0f, 0f, 16f, 0f, 11),
                            20f,
                        )
                        val onClickModifier = icModifier.onClick(onReportClick)
                        Image(
                            painter = image,
                            contentDescription = "icon",
                            modifier = onClickModifier,
                        )
                    }
                }
            }
            // The second referenced column, positioned through the avatar reference.
            Column(
                modifier = Modifier.constrainAs(
                    avatar,
                    remember {
                        // Built once and reused, like the top constraint.
                        CenteredConstraint()
                    },
                ),
                horizontalAlignment = Alignment.Companion.o,
            ) {
                // Avatar taps go directly to onAvatarClick.
                UserAvatar(
                    userInfo = userInfo,
                    modifier = Modifier.onClick(onAvatarClick),
                    showInfoImg = 120,
                    styleId = 0L,
                    borderWidth = 2f,
                    borderColor = CardBackgroundColor,
                )
                // nickname
                AppText(
                    text = userInfo.getNickname(),
                    modifier = PaddingKt.j(
                        Modifier, 24f, 2f, 24f, 0f,
                        8
                    ),
                    color = Color.e,
                    textSize = TextUnitKt.b(16),
                    fontWeight = FontWeight.e,
                    overflow = TextOverflow.c,
                    maxLines = 1,
                )

                // user id row
                Row(
                    modifier = PaddingKt.j(
                        Modifier,
                        0f, 6f, 0f, 0f, 13
                    ),
                    verticalAlignment = Alignment.Companion.l,
                ) {
                    // Recomputed only when userInfo changes. If the ID is visible, it uses showId,
                    // or the uid as text when showId is empty. If the ID is hidden, it yields an
                    // empty string.
                    val idStr = remember(userInfo) {
                        if (UserInfoExt.isIdVisible(userInfo)) {
                            userInfo.getShowId().ifEmpty {
                                userInfo.getUid().toString()
                            }
                        } else {
                            ""
                        }
                    }
                    // A non-empty showId always takes the label branch, whatever isIdVisible says,
                    // so idStr only matters when showId is empty. For example, a uid of 1234 that
                    // is visible renders "ID:1234", and a hidden one renders the prefix alone.
                    if (userInfo.getShowId().length > 0) {
                        ShowIdLabel(Modifier, userInfo.getShowId())
                    } else {
                        Text(
                            text = "ID:$idStr",
                            color = colorResource(2131100429),
                            fontSize = TextUnitKt.b(12),
                            fontWeight = FontWeight.d,
                        )
                    }

                    // The copy icon sits after whichever ID branch was chosen.
                    Image(
                        painter = painterResource(2131231679),
                        contentDescription = "copy id",
                        modifier = SizeKt.q(
                            PaddingKt.j(
                                Modifier,
                                4f, 0f, 0f, 0f, 14
                            ),
                            10f,
                        ).onClick(
                            remember(userInfo, context) {
                                // Rebuilt when userInfo or context changes, so the action always
                                // works on the current user.
                                MiniCardActionRunnable(context, userInfo)
                            }
                        ),
                    )
                }

                // Tags row: isLiveRoom takes its value from isAdministrator, and the listed flags
                // are fixed here, not passed in.
                UserInfoTags(
                    userInfo = userInfo,
                    modifier = PaddingKt.j(
                        Modifier,
                        0f,
                        6f,
                        0f,
                        0f,
                        13
                    ),
                    ignoreRuBind = true,
                    ignoreVqBind = true,
                    ignoreV2Hq = true,
                    noWealthLevel = true,
                    noAchievement = true,
                    showFamilyLv = true,
                    showBadge = true,
                    showIdentity = false,
                    isLiveRoom = isAdministrator,
                    shareAction = remember(
                        context
                    ) {
                        // Remembered per context, so recomposing with the same context reuses one
                        // share action.
                        ShareInviteAction(context)
                    },
                )

                // followers | fans | sent coins row
                Row(
                    modifier = PaddingKt.j(
                        Modifier,
                        0f, 12f, 0f, 0f,
                        13
                    ),
                    verticalAlignment = Alignment.Companion.l,
                ) {
                    // Followers and fans are always shown. Counts are printed with toString, with
                    // no grouping or shortening.
                    Text(
                        text = stringResource(2131953880),
                        color = colorResource(2131100429),
                        fontSize = TextUnitKt.b(12),
                        fontWeight = FontWeight.e,
                    )
                    Text(
                        text = followersCount.toString(),
                        modifier = PaddingKt.j(
                            Modifier,
                            4f, 0f, 0f, 0f, 14
                        ),
                        color = ColorKt.d(4294967295),
                        fontSize = TextUnitKt.b(12),
                        fontWeight = FontWeight.d,
                    )
                    // Spacers and a thin Divider separate the followers block from the fans block.
                    Spacer(modifier = SizeKt.u(Modifier, 12f))
                    Divider(
                        modifier = SizeKt.u(SizeKt.h(Modifier, 10f), 1f),
                        color = colorResource(2131100428),
                    )
                    Spacer(modifier = SizeKt.u(Modifier, 12f))
                    Text(
                        text = stringResource(2131952009),
                        color = colorResource(2131100429),
                        fontSize = TextUnitKt.b(12),
                        fontWeight = FontWeight.d,
                    )
                    Text(
                        text = fansCount.toString(),
                        modifier = PaddingKt.j(
                            Modifier,
                            4f, 0f, 0f, 0f, 14
                        ),
                        color = ColorKt.d(4294967295),
                        fontSize = TextUnitKt.b(12),
                        fontWeight = FontWeight.e,
                    )
                    // The sent-coins block appears only for a positive value. Zero or a negative
                    // value hides it, along with its divider.
                    if (sentCoins > 0L) {
                        Spacer(modifier = SizeKt.u(Modifier, 12f))
                        Divider(
                            modifier = SizeKt.u(SizeKt.h(Modifier, 10f), 1f),
                            color = colorResource(2131100428),
                        )
                        Spacer(modifier = SizeKt.u(Modifier, 12f))
                        Text(
                            text = stringResource(2131952624),
                            color = colorResource(2131100429),
                            fontSize = TextUnitKt.b(12),
                            fontWeight = FontWeight.d,
                        )
                        // Unlike the two counts above, this value goes through
                        // NumberFormatUtils.format.
                        Text(
                            text = NumberFormatUtils.format(sentCoins),
                            modifier = PaddingKt.j(
                                Modifier, 4f, 0f, 0f, 0f, 14
                            ),
                            color = Color.e,
                            fontSize = TextUnitKt.b(12),
                            fontWeight = FontWeight.e,
                        )
                        Spacer(modifier = SizeKt.u(Modifier, 4f))
                        Image(
                            painter = painterResource(2131231439),
                            contentDescription = "",
                            modifier = SizeKt.q(Modifier, 14f),
                        )
                    }
                }
                // Fixed gap above the wealth bar, which always closes the column.
                Spacer(modifier = SizeKt.h(Modifier, 16f))
                WealthLevelBar(userInfo.getWealthLevel())
            }
        }
        // Keyed on scope and channel only. The start and end state objects captured at creation
        // stay in use until one of those keys changes.
        val remeasureAction = remember(scope, channel) {
            ConstraintLayoutSetup(scope, start, end, channel)
        }
        // SideEffect runs after each successful composition of this content, so the snapshot is
        // taken once the constraints above have been recorded.
        SideEffect(remeasureAction)
    }
}
