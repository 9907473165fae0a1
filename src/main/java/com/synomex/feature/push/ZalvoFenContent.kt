/*
 * Renders the in-app push banner's body for one EffectPushState, choosing a card layout from the
 * entity's EffectEntityType. Each branch reads the fields of its own subtype: the reservation and
 * member-points notices dispatch a link through DeeplinkRouter, the live room notice opens a room
 * through CylaRaActivity with the caller's activity, and the share reward card only shows text and
 * an animation. The shared dismissState is the banner's visibility; the anchor, room and
 * member-points branches set it to false after their tap or close, while the reservation and share
 * branches never touch it. The private NoticeCard draws the white card those three branches share.
 */
package com.synomex.feature.push

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.deeplink.DeeplinkRouter
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.stat.mtd.DeeplinkSource
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.obronix.stat.mtd.StatMtdEvents
import com.synomex.R
import com.synomex.base.ext.ImageWithPlaceholder
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.utils.TextStyleHelper
import com.synomex.base.widget.zalvofen.helper.EffectEntityType
import com.synomex.base.widget.zalvofen.helper.EffectPushState
import com.synomex.common.stat.mtd.StatMtdClickUtils
import com.synomex.feature.main.ui.square.SquareViewModel

/**
 * The banner's body: one card picked by the effect's type. activity opens rooms; dismissState is
 * the banner's visibility, which the room and close actions set to false.
 */
@Composable
fun ZalvoFenContent(effectState: EffectPushState, activity: Activity?, dismissState: MutableState<Boolean>) {
    // The entity is read once, and its title is used by the reservation card besides the subtype
    // fields.
    val entity = effectState.entity
    // statusBarsPadding keeps every card below the system status bar, since the banner is drawn at
    // the top of the screen.
    Column(modifier = Modifier.statusBarsPadding()) {
        // Binding the type to a val lets each is-branch smart-cast it and read that subtype's
        // fields directly.
        when (val type = entity.type) {
            // An empty effect leaves the column empty, so the banner shows no card.
            EffectEntityType.EmptyEffect -> {}
            is EffectEntityType.ReservationNotice -> {
                // A fixed 72dp white card with a clipped 10dp shadow; the whole card is the tap
                // target.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .height(72.dp)
                        .shadow(10.dp, RoundedCornerShape(8.dp), true)
                        .background(Color.White, RoundedCornerShape(8.dp))
                        .noRippleClickable {
                            // A tap routes the notice's url as a notification callback and then
                            // reports a FollowEvent click with that url; this branch leaves
                            // dismissState alone, so the banner stays visible.
                            DeeplinkRouter.dispatch(type.url, DeeplinkSource.FromNotifyCallBack(false))
                            StatMtdClickUtils.reportClick(StatMtdEvents.FollowEvent, 0, type.url)
                        }
                ) {
                    Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
                        // The model is the first picture, and it is null when picsList is null or
                        // empty; the same mipmap is given for both loading and error.
                        ImageWithPlaceholder(
                            model = type.picsList?.firstOrNull(),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(start = 12.dp)
                                .width(36.dp)
                                .height(48.dp)
                                .clip(RoundedCornerShape(4.dp)),
                            errorRes = R.mipmap.effect_push_content,
                            loadingRes = R.mipmap.effect_push_content,
                        )
                        Spacer(modifier = Modifier.width(12.dp))
                        Column {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                // Header row: a fixed icon and a fixed label, shown the same way
                                // for every reservation notice.
                                Image(painter = painterResource(R.drawable.effect_push_content), contentDescription = "")
                                Spacer(modifier = Modifier.width(4.dp))
                                Text(
                                    text = stringResource(R.string.effect_push_content),
                                    color = Color(0xB2000000),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight(500)
                                )
                            }
                            Spacer(modifier = Modifier.height(4.dp))
                            // The title is capped at 219dp and one line, so a long title
                            // ellipsizes before reaching the arrow drawn at the card's end.
                            Text(
                                text = entity.title,
                                modifier = Modifier.widthIn(max = 219.dp),
                                color = Color(0xFF000000),
                                fontSize = 14.sp,
                                fontWeight = FontWeight(500),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }
                    // This image is a child of the Box, not the Row, and is aligned to CenterEnd,
                    // so it sits on top of the row's right edge.
                    Image(
                        painter = painterResource(R.drawable.effect_push_content_2),
                        contentDescription = "",
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(end = 20.dp)
                    )
                }
            }
            is EffectEntityType.ShareDialogRewardEffect -> {
                // The share reward card has no click handler and never sets dismissState, so it
                // shows only until something else hides the banner.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .height(64.dp)
                        .background(Color.Transparent, RectangleShape)
                ) {
                    // The background is a horizontal gradient from a fixed dark colour to a
                    // resource colour, with a thin border of the same 16dp shape.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                Brush.horizontalGradient(
                                    listOf(Color(0xFF261F18), colorResource(R.color.app_update_state_id))
                                ),
                                RoundedCornerShape(16.dp)
                            )
                            .border(0.5.dp, colorResource(R.color.effect_push_content), RoundedCornerShape(16.dp)),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        Row(
                            modifier = Modifier.padding(start = 13.dp, end = 16.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The animation is loaded from the app's assets, and the composition
                            // stays null until loading finishes.
                            val composition by rememberLottieComposition(LottieCompositionSpec.Asset("share_push_icon_ani.json"))
                            Box(modifier = Modifier.size(40.dp), contentAlignment = Alignment.Center) {
                                // The 40dp box is laid out even while the composition is null, so
                                // the text does not move when the animation appears.
                                if (composition != null) {
                                    // Int.MAX_VALUE iterations keep the animation looping while
                                    // the card is shown.
                                    LottieAnimation(composition, Modifier.size(40.dp), iterations = Int.MAX_VALUE)
                                }
                            }
                            // The coloured text is rebuilt only when content or textKeyList
                            // changes, not on every recomposition.
                            val rewardText = remember(type.content, type.textKeyList) { TextStyleHelper.createColoredText(type.content, type.textKeyList) }
                            Text(
                                text = rewardText,
                                modifier = Modifier.padding(start = 8.dp),
                                color = colorResource(R.color.avatar_item_kt),
                                fontSize = 14.sp,
                                fontWeight = FontWeight(400)
                            )
                        }
                    }
                }
            }
            is EffectEntityType.AnchorLiveNotifyEffect -> NoticeCard(type.pic, type.title, type.content, type.button, {
                // The anchor live effect dispatches its url and hides the banner; it passes no
                // onClose, so its card has no close icon.
                DeeplinkRouter.dispatch(type.url, DeeplinkSource.FromNotifyCallBack(false))
                dismissState.value = false
            })
            is EffectEntityType.AnchorLiveNotify -> NoticeCard(type.avatar, type.nickname, type.content, null, {
                // A room id of zero or below is not entered; only the shared loading flag is cleared.
                if (type.roomProfile.roomId <= 0) {
                    // A room id of 0 or below clears the shared loading flag in SquareViewModel's
                    // companion instead of opening anything.
                    SquareViewModel.sharedLoadingFlow.value = false
                } else if (activity != null) {
                    // A positive room id opens the room only when an activity was given; with a
                    // null activity nothing opens, but the banner is still hidden below.
                    CylaRaActivity.start(activity, type.roomProfile, LiveChatroomEnterSource.CylaRaRecNotify)
                }
                // Dismissal runs after both outcomes above, so every tap on this card hides the
                // banner.
                dismissState.value = false
            }, onClose = { dismissState.value = false })
            is EffectEntityType.MemberPointsNotify -> NoticeCard(type.pic, type.title, type.content, type.button, {
                // This subtype's target is its link field, not a url field, routed the same way as
                // the other notices.
                DeeplinkRouter.dispatch(type.link, DeeplinkSource.FromNotifyCallBack(false))
                dismissState.value = false
            }, onClose = { dismissState.value = false })
        }
    }
}

/** The white notice card: picture, title and text, an optional button label; a tap runs onOpen. */
@Composable
private fun NoticeCard(pic: String, title: String, content: String, button: String?, onOpen: () -> Unit, onClose: (() -> Unit)? = null) {
    // The whole card runs onOpen on tap, with no ripple; its size and shadow match the reservation
    // card.
    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(72.dp)
            .shadow(10.dp, RoundedCornerShape(8.dp), true)
            .background(Color.White, RoundedCornerShape(8.dp))
            .noRippleClickable(onOpen)
    ) {
        Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
            // The picture is a 48dp square with rounded corners, using the same placeholder mipmap
            // while loading and on error.
            ImageWithPlaceholder(
                model = pic,
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 12.dp)
                    .size(48.dp)
                    .clip(RoundedCornerShape(4.dp)),
                errorRes = R.mipmap.effect_push_content,
                loadingRes = R.mipmap.effect_push_content,
            )
            Spacer(modifier = Modifier.width(12.dp))
            // weight(1f) lets the text take the remaining width, so the optional button and close
            // icon keep their natural size at the end.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = title, color = Color(0xFF000000), fontSize = 14.sp, fontWeight = FontWeight(500), overflow = TextOverflow.Ellipsis, maxLines = 1)
                Spacer(modifier = Modifier.height(4.dp))
                Text(text = content, color = Color(0xB2000000), fontSize = 12.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
            }
            // The button label shows only when it is neither null nor empty; isNullOrEmpty lets
            // button be used as a non-null String inside.
            if (!button.isNullOrEmpty()) {
                Text(text = button, modifier = Modifier.padding(horizontal = 12.dp), color = Color(0xFF000000), fontSize = 12.sp, fontWeight = FontWeight(600))
            }
            // The close icon is drawn only when the caller passes onClose, which here is the room
            // and member-points notices.
            if (onClose != null) {
                Image(
                    painter = painterResource(R.drawable.effect_push_content_2),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = 12.dp)
                        .noRippleClickable(onClose)
                )
            }
        }
    }
}
