/*
 * Compose widgets that build a user profile header from the passed-in bindings and counts.
 * UserProfileCard places an avatar with an optional ornament and an optional room badge. Below
 * them it shows the nickname, user info, an ID line and a row of counts. The badge choice is
 * handed to RoomLiveTag, each count to LabeledValueRow, and the ID line to UserIdRow. No state is
 * kept except click handlers cached with remember, and every recomposition rebuilds the UI from
 * the parameters.
 */
package com.synomex.feature.profile.widget

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pay.panel.ClickAction
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.obronix.av.room.customization.ui.ToastPlayerActionRunner
import com.obronix.av.room.presentation.dialog.screen.ScreenActionRunner
import com.obronix.grpc.model.room.LiveTypeBinding
import com.obronix.grpc.model.room.QueryRoomUserIsInReplyBinding
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.user.UserInfoBinding
import com.synomex.base.ext.ClippedImage
import com.synomex.base.ext.ImageSize
import com.synomex.base.ext.ResizedImage
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.utils.NumberFormatUtils
import com.synomex.base.widget.compose.AndroidTextView
import com.synomex.base.widget.compose.ShowIdBadge
import com.synomex.base.widget.compose.UserInfo
import app.user.util.UserInfoUtils

/**
 * A pill badge: a 32 dp tall row with a three-stop linear gradient clipped to a 30 dp rounded
 * shape, holding a 12 dp icon and the room_pk text. The caller's modifier comes first in the
 * chain, so its padding and alignment sit outside the gradient background.
 */
@Composable
fun GradientBadge(modifier: Modifier) {
    Row(
        modifier = modifier
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(
                        colorResource(IRes.Colors.C_FF7285_100),
                        colorResource(IRes.Colors.C_FFCC00_100),
                        colorResource(IRes.Colors.C_87C934_100),
                    ),
                ),

                RoundedCornerShape(30.dp)
            )
            .height(32.dp)
            .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.l,
        horizontalArrangement = Arrangement.b
    ) {
        // The drawable resource is loaded through Coil's async painter rather than
        // painterResource. The empty content description leaves the icon without an accessibility
        // label.
        Image(
            painter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(IRes.Drawables.d_earphone)
                    .build()
            ),
            contentDescription = "",
            modifier = Modifier.size(12.dp)
        )
        Spacer(Modifier.width(4.dp))
        Text(
            text = stringResource(Res.string.room_pk),
            color = Color.Black,
            fontSize = 12.sp,
            fontWeight = FontWeight.e,
        )
    }
}

/**
 * Only kVideo gets GradientBadgeAlt. Any other live type, and a null binding, fall through to
 * GradientBadge.
 */
@Composable
fun RoomLiveTag(modifier: Modifier,binding: RoomProfileBinding?) {
    if (binding?.liveTypeValue == LiveTypeBinding.kVideo){
        GradientBadgeAlt(modifier)
    }else{
        GradientBadge(modifier)
    }

}

/**
 * Same layout, gradient and icon as GradientBadge; only the text differs, using the live string
 * instead of room_pk.
 */
@Composable
fun GradientBadgeAlt(modifier: Modifier) {
    Row(
        modifier = modifier
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(
                        colorResource(IRes.Colors.C_FF7285_100),
                        colorResource(IRes.Colors.C_FFCC00_100),
                        colorResource(IRes.Colors.C_87C934_100),
                    ),
                ),

                RoundedCornerShape(30.dp)
            )
            .height(32.dp)
            .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.l,
        horizontalArrangement = Arrangement.b
    ) {
        Image(
            painter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(IRes.Drawables.d_earphone)
                    .build()
            ),
            contentDescription = "",
            modifier = Modifier.size(12.dp)
        )
        Spacer(Modifier.width(4.dp))
        Text(
            text = stringResource(Res.string.live),
            color = Color.Black,
            fontSize = 12.sp,
            fontWeight = FontWeight.e,
        )
    }
}

/**
 * Shows the label and value as one annotated text: label "Fans" and value "12" render as "Fans
 * 12", with the label and value in different colors. An icon follows the text only for a non-zero
 * drawable id, so the default 0 means no icon.
 */
@Composable
fun LabeledValueRow(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    @DrawableRes icon: Int = 0
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.l,
        horizontalArrangement = Arrangement.b
    ) {
        val annotatedString = buildAnnotatedString {
            withStyle(style = SpanStyle(color = colorResource(IRes.Colors.C_818182_100))) {
                append("$label ")
            }
            // This span sets 14 sp, which overrides the Text's 12 sp. The label therefore renders
            // at 12 sp and the value at 14 sp.
            withStyle(style = SpanStyle(color = colorResource(IRes.Colors.C_1D1D20_100), fontSize = 14.sp)) {
                append(value)
            }
        }
        Text(
            text = annotatedString,
            modifier = Modifier,
            color = colorResource(IRes.Colors.C_818182_100),
            fontSize = 12.sp,
            fontWeight = FontWeight.d
        )
        if (icon != 0) {
            Image(
                painter = painterResource(icon),
                contentDescription = "",
                modifier = Modifier.size(12.dp)
            )
        }
    }
}

/**
 * Fans and gift counts always appear as plain toString values. Heat is the only count that can be
 * hidden. onFindMe is the only click handler the caller supplies; the others are built here.
 */
@Composable
fun UserProfileCard(
    userInfo: UserInfoBinding,
    fansCount: Int,
    giftCount: Int,
    heat: Long,
    userRoomInfo: QueryRoomUserIsInReplyBinding,
    onFindMe: () -> Unit,
) {

    val context = LocalContext.current

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.n
    ) {

        Box(
            modifier = Modifier.fillMaxWidth(1f),
            contentAlignment = Alignment.b
        ) {
            // The avatar click action is rebuilt only when context or userInfo changes, so
            // recompositions for the same user reuse it.
            val onAvatarClick = remember(context, userInfo) {
                ClickAction.AVATAR.setData(sharer = context, data = userInfo)
            }
            // The 120 dp box is the click target. The 80 dp avatar sits inside it, and the
            // ornament, when present, fills the whole box and draws over the avatar because it
            // comes later.
            Box(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(120.dp)
                    .noRippleClickable(onAvatarClick),
                contentAlignment = Alignment.f
            ) {
                ClippedImage(
                    url = userInfo.avatar,
                    modifier = Modifier.size(80.dp),
                    imageSize = ImageSize(80.dp, 0),
                )
                UserInfoUtils.getUserAvatarOrnament(userInfo)?.let { ornament ->
                    ResizedImage(
                        url = ornament.image,
                        modifier = Modifier.fillMaxSize(1f),
                        contentScale = ContentScale.h,
                        placeholderResId = 0,
                    )
                }
            }

            // A null roomProfile or roomId becomes 0, so the tag shows only for a positive room
            // id. The tag receives the same roomProfile, and tapping it calls onFindMe.
            if ((userRoomInfo.roomProfile?.roomId ?: 0L) > 0L) {
                RoomLiveTag(modifier = Modifier
                    .padding(bottom = 12.dp)
                    .align(Alignment.j)
                    .padding(end = 16.dp)
                    .noRippleClickable(onFindMe),userRoomInfo.roomProfile)
            }
        }

        Column(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.n
        ) {
            AndroidTextView(
                text = userInfo.nickname,
                textColor = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight(600)
            )

            // Keyed on context only, so the runner survives recompositions while the context stays
            // the same.
            val onUserInfoClick = remember(context) { ScreenActionRunner(context, 5) }
            // The nine positional true flags are passed to UserInfo unchanged, and the remembered
            // runner is its last argument.
            UserInfo(
                userInfo,
                Modifier,
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                onUserInfoClick
            )

            UserIdRow(showId = userInfo.showId, uid = userInfo.uid)

            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.l,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                LabeledValueRow(
                    modifier = Modifier,
                    label = stringResource(Res.string.fans_value),
                    value = fansCount.toString(),
                )
                // A thin 2 x 8 dp separator in translucent white between counts.
                Box(
                    modifier = Modifier
                        .width(2.dp)
                        .height(8.dp)
                        .background(Color(0x33FFFFFF), RoundedCornerShape(1.dp))
                )

                LabeledValueRow(
                    modifier = Modifier,
                    label = stringResource(Res.string.received),
                    value = giftCount.toString(),
                )

                // Heat and its leading separator appear only when heat is positive, so zero or
                // negative heat leaves just fans and gifts. Heat is formatted through
                // NumberFormatUtils.formatCount, where the other counts use toString.
                if (heat > 0) {

                    Box(
                        modifier = Modifier
                            .width(2.dp)
                            .height(8.dp)
                            .background(Color(0x33FFFFFF), RoundedCornerShape(1.dp))
                    )
                    LabeledValueRow(
                        label = stringResource(Res.string.user_info_sheet_hot),
                        value = NumberFormatUtils.formatCount(heat),
                        icon = IRes.Drawables.icon_user_heat,
                    )
                }
            }
        }
    }
}

/**
 * Shows the show id as a badge when one is set, otherwise a plain "ID:" text, and ends with a copy
 * icon that gets the same id.
 */
@Composable
fun UserIdRow(modifier: Modifier = Modifier, showId: String, uid: Long) {
    val context = LocalContext.current
    // Falls back to the numeric uid when no show id is set
    val showId1 = showId.ifEmpty { uid }
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.l,
        horizontalArrangement = Arrangement.b
    ) {
        // The branch tests showId, not showId1. So the text branch runs only when showId is empty,
        // and then it always prints the uid: uid 10086 gives "ID:10086".
        if (showId.isNotEmpty()) {
            ShowIdBadge(
                modifier = Modifier,
                showId = showId,
            )
        } else {

            Text(
                text = "ID:$showId1",
                modifier = Modifier,
                color = colorResource(IRes.Colors.C_99FFFFFF_100),
                fontSize = 12.sp,
                fontWeight = FontWeight.c
            )
        }

        Spacer(Modifier.width(2.dp))

        // showId1 is the show id String when one exists and the Long uid otherwise. The runner is
        // rebuilt whenever that displayed id or the context changes.
        val onCopyClick = remember(showId1, context) { ToastPlayerActionRunner(1, showId1, context) }
        // The 10 dp icon, with 2 dp extra start padding on top of the spacer, is the tap target
        // for the remembered runner.
        Image(
            painter = painterResource(IRes.Drawables.c_000_14),
            contentDescription = "copy id",
            modifier = Modifier
                .padding(start = 2.dp)
                .size(10.dp)
                .noRippleClickable(onCopyClick)
        )
    }
}
