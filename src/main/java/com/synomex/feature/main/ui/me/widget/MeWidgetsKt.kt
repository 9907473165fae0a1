/*
 * Builds the Compose widgets for the top of the "me" screen: the profile header, the social counts
 * row, a VIP card or banner, and the balance card. profileContent is the entry point. It collects
 * a string flow from MeViewModel, then emits userInfoHeader, statsRow, either vipCard or
 * vipBanner, and balanceCard, in that order. It adds no layout of its own, so the caller's
 * container arranges them. When user, VIP or balance data is null, it passes a default-constructed
 * binding, so each child gets a non-null value. Most taps go outward through callback parameters,
 * but userInfoHeader calls MeNavigation directly with the current Context.
 */
package com.synomex.feature.main.ui.me.widget

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.obronix.grpc.model.room.gift.GetGiftWallRspBinding
import com.obronix.grpc.model.user.BalanceInfoBinding
import com.obronix.grpc.model.user.UserInfoBinding
import com.obronix.grpc.model.user.VipInfoBinding
import com.synomex.base.db.mkv.goldBalanceText
import com.synomex.base.ext.ImageSize
import com.synomex.base.ext.NetworkImage
import com.synomex.base.ext.appClickable
import com.synomex.base.ext.gradientBackground
import com.synomex.base.widget.compose.GenderAndAge
import com.synomex.base.widget.compose.NicknameText
import com.synomex.base.widget.compose.ShowIdBadge
import com.synomex.base.widget.compose.UserBadges
import com.synomex.base.widget.compose.LevelBadge
import com.synomex.base.widget.compose.getScreenWidthDp
import com.synomex.feature.main.R
import com.synomex.feature.main.ui.me.MeNavigation
import com.synomex.feature.main.ui.me.MeUiState
import com.synomex.feature.main.ui.me.MeViewModel
import com.synomex.feature.pay.PayFacade
import userext.isSpecialUser
import userext.vipExpireText

/**
 * Shows the balance panel: a title row with a recharge pill, and two stat tiles below it. The card
 * and the pill both invoke the same onClick. The gold tile text comes from
 * goldBalanceText(balanceInfo), and the limited-gold tile shows limitGold through toString with no
 * formatting.
 */
@Composable
fun balanceCard(
    balanceInfo: BalanceInfoBinding,
    onClick: () -> Unit
) {
    // Modifier order matters here. The outer padding comes before background, so the 16dp side
    // margins stay outside the rounded fill. The padding after background insets the content
    // inside it. The fixed 120dp height includes that inner padding. Color 0x0FFFFFFF is white
    // with alpha 0x0F, a faint tint.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 8.dp, end = 16.dp)
            .height(120.dp)
            .background(
                color = Color(0x0FFFFFFF),
                shape = RoundedCornerShape(16.dp)
            )
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .appClickable { onClick() }
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(
                    R.string.str_balance
                ),
                fontSize = 16.sp,
                color = colorResource(2131100433),
                fontWeight = FontWeight.Bold,
                maxLines = 1
            )
            // The weighted spacer takes all leftover width in the row, which pushes the recharge
            // pill to the end edge.
            Spacer(modifier = Modifier.weight(1f))
            // 充值按钮 - 渐变背景
            Box(
                modifier = Modifier
                    .height(32.dp)
                    .widthIn(min = 80.dp)
                    .background(
                        brush = Brush.linearGradient(
                            colors = listOf(
                                colorResource(2131099916),
                                colorResource(2131100132),
                                colorResource(
                                    R.color.app_me_home_button_color_end
                                ),
                            )
                        ),
                        shape = RoundedCornerShape(16.dp)
                    )
                    .appClickable { onClick() },
                contentAlignment = Alignment.Center,
            ) {
                // The pill's widthIn(min = 80dp), together with this 12dp side padding, lets the
                // pill widen for a long label but never shrink below 80dp.
                Text(
                    text = stringResource(
                        R.string.str_recharge
                    ),
                    modifier = Modifier.padding(start = 12.dp, end = 12.dp),
                    color = colorResource(R.color.bg_black),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Both tiles have weight 1f, so they split the width equally after the 8dp gap. For
        // example, 300dp of inner width gives each tile (300 - 8) / 2 = 146dp.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            statItem(
                modifier = Modifier.weight(1f),
                stringResource(R.string.gold_coin),
                goldBalanceText(balanceInfo)
            )
            Spacer(modifier = Modifier.width(8.dp))
            statItem(
                modifier = Modifier.weight(1f),
                stringResource(R.string.limited_gold_coin),
                balanceInfo.limitGold.toString()
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Draws three label-and-count groups: following, fans and friends. Each group is its own clickable
 * Row with its own callback. newFansNum only affects the fans group, where it adds a small count
 * next to the fans number when it is positive.
 */
@Composable
fun statsRow(
    followingNum: Int, fansNum: Int, friendsNum: Int, newFansNum: Int,
    onFollowClick: () -> Unit,
    onFansClick: () -> Unit,
    onFriendsClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(start = 16.dp, top = 12.dp, end = 16.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 关注
        Row(
            modifier = Modifier.appClickable { onFollowClick() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.action_following),
                color = colorResource(R.color.white_82p),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal
            )
            Text(
                text = followingNum.toString(),

                modifier = Modifier.padding(start = 4.dp),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }

        // The groups are separated by fixed 24dp gaps with no weights, so they pack from the start
        // of the row instead of spreading across it.
        Spacer(modifier = Modifier.width(24.dp))

        // 粉丝
        Row(
            modifier = Modifier.appClickable { onFansClick() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.action_fans),
                color = colorResource(R.color.white_82p),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal
            )
            Text(
                text = fansNum.toString(),

                modifier = Modifier.padding(start = 4.dp),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
            )
            // A new-fan count of zero or less shows nothing. For example, newFansNum = 3 adds a
            // 10sp "3" aligned to the top of the fans row.
            if (newFansNum > 0) {
                // The badge is laid out left-to-right; its padding follows the surrounding direction.
                val layoutDirection = LocalLayoutDirection.current
                // Both padding values are read from the surrounding direction before it is
                // overridden below, because inside the provider start always means left. Under LTR
                // the badge sits right of the count and gets 2dp on its left. Under RTL it sits
                // left of the count and gets 2dp on its right. Either way, the gap faces the
                // count.
                val startPadding = if (layoutDirection == LayoutDirection.Ltr) 2 else 0
                val endPadding = if (layoutDirection == LayoutDirection.Ltr) 0 else 2
                // With the direction fixed to Ltr, start and end inside this block mean left and
                // right, which is why the padding sides were chosen from the outer direction
                // above.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    Text(
                        text = newFansNum.toString(),
                        modifier = Modifier
                            .align(Alignment.Top)
                            .padding(start = startPadding.dp, end = endPadding.dp),
                        color = Color.White,
                        fontSize = 10.sp
                    )
                }
            }
        }

        Spacer(modifier = Modifier.width(24.dp))

        // 好友
        Row(
            modifier = Modifier.appClickable { onFriendsClick() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.action_friends),
                color = colorResource(R.color.white_82p),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal
            )
            Text(
                text = friendsNum.toString(),
                modifier = Modifier.padding(start = 4.dp),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}

/**
 * Places the given string as a single Text pinned to the top-end corner of a ConstraintLayout. The
 * caller's modifier decides where the layout itself sits. userInfoHeader passes its loadedFlag
 * string as bottomBarHeight.
 */
@Composable
fun profileLayout(modifier: Modifier, bottomBarHeight: String) {
    ConstraintLayout(modifier = modifier) {
        // createRef supplies the handle that constrainAs needs. Only top and end are linked, so
        // the text keeps its own size at that corner. Because end follows the layout direction,
        // the text sits at the top-left under RTL.
        val textRef = createRef()
        Text(
            text = bottomBarHeight,
            modifier = Modifier.constrainAs(textRef) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            }
        )
    }
}

/**
 * Emits its children straight into the caller's layout scope, so their vertical order depends on
 * the caller being a column-like container. The follow, fans and friends callbacks default to
 * no-ops.
 */
@Composable
fun profileContent(
    meViewModel: MeViewModel,
    binding: UserInfoBinding?,
    vipInfo: VipInfoBinding?,
    isVipUser: Boolean,
    brush: Float,
    giftWallListBinding: GetGiftWallRspBinding,
    me: Boolean,
    followingNum: Int,
    fansNum: Int,
    newFansNum: Int,
    friendsNum: Int,
    uiState: MeUiState,
    onVipClick: () -> Unit,
    onBalanceClick: () -> Unit,
    onWalletClick: () -> Unit = {},
    onFollowClick: () -> Unit = {},
    onFansClick: () -> Unit = {},
    onFriendsClick: () -> Unit = {}
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED. Each
    // emission of loginRewardCoins recomposes this function, and the latest value reaches the
    // header as loadedFlag.
    val loadedFlag by meViewModel.loginRewardCoins.collectAsStateWithLifecycle()

    // A null binding becomes a default UserInfoBinding so the header still lays out. The header's
    // isVipUser argument comes from me, not from the isVipUser parameter.
    userInfoHeader(
        userInfo = binding ?: UserInfoBinding(),
        isVipUser = me,
        loadedFlag
    )


    // Each lambda only forwards to the matching handler passed into profileContent.
    statsRow(
        followingNum, fansNum, friendsNum, newFansNum,
        onFollowClick = {
            onFollowClick.invoke()
        },
        onFansClick = {
            onFansClick.invoke()
        },
        onFriendsClick = {
            onFriendsClick.invoke()
        }
    )
    // Shows the upsell card when there is no user or when binding.vipInfo says isVip is false.
    // Otherwise it shows the banner. If binding.vipInfo is null, then null == false is false, so
    // the banner is shown. The choice reads binding.vipInfo, but the content shown reads the
    // separate vipInfo parameter.
    if (binding == null || binding.vipInfo?.isVip == false) {
        // A null vipInfo counts as not VIP in the first argument. The second argument forwards
        // isVipUser unchanged.
        vipCard(vipInfo?.isVip ?: false, isVipUser, onClick = onVipClick)
    } else {
        // A null vipInfo becomes a default VipInfoBinding, so vipBanner always gets a value to
        // pass to vipExpireText.
        vipBanner(vipInfo ?: VipInfoBinding(), onClick = onVipClick)
    }

    // Either a null user or a null balanceInfo falls back to a default BalanceInfoBinding.
    balanceCard(binding?.balanceInfo ?: BalanceInfoBinding(), onClick = onBalanceClick)

}

/**
 * Draws the avatar, nickname, gender and age tag, wealth level, badges, and ID with a copy icon.
 * When isVipUser is false, it also adds a bordered button that opens profile editing and overlays
 * loadedFlag at the top-end. The outer Box allows that overlay to sit on top of the row, aligned
 * TopEnd. Each tap target calls MeNavigation with the context read at composition.
 */
@Composable
fun userInfoHeader(
    userInfo: UserInfoBinding,
    isVipUser: Boolean,
    loadedFlag: String
) {
    // LocalContext can only be read during composition, not inside the click lambdas, so it is
    // captured here for the MeNavigation calls.
    val context = LocalContext.current
    Box {
        // A tap on the row opens the profile and passes the whole userInfo to
        // MeNavigation.openProfile.
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 9.dp, end = 16.dp)
                .appClickable { MeNavigation.openProfile(context, userInfo) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            NetworkImage(
                userInfo.avatar,
                Modifier
                    .size(64.dp)
                    .border(
                        0.5.dp,
                        colorResource(R.color.white_10p),
                        CircleShape
                    ),
                imageSize = ImageSize(64.dp, 0)
            )
            // weight(1f) gives the text column all the width the avatar and the optional edit
            // button leave free, which keeps the button at the end of the row.
            Column(
                modifier = Modifier
                    .padding(
                        start = 12.dp
                    )
                    .weight(1f)
            ) {
                // Room left for the nickname depends on what else is shown in the header
                val nameMaxWidth = if (isSpecialUser(userInfo)) {
                    // The nickname's maximum width is half the screen minus a reserve: 80dp for
                    // special users, 30dp when isVipUser is false, and 50dp otherwise.
                    // isSpecialUser is checked first, so it wins over the VIP flag. For example,
                    // on a 360dp screen a VIP user who is not special gets 180 - 50 = 130dp.
                    getScreenWidthDp().dp / 2 - 80.dp
                } else if (!isVipUser) {
                    getScreenWidthDp().dp / 2 - 30.dp
                } else {
                    getScreenWidthDp().dp / 2 - 50.dp
                }
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A negative result falls back to 100dp instead of passing a negative maximum
                    // to widthIn. For example, a special user on a 150dp screen gets 75 - 80 =
                    // -5dp, which becomes 100dp.
                    NicknameText(
                        Modifier.widthIn(max = if (nameMaxWidth < 0.dp) 100.dp else nameMaxWidth),
                        userInfo.nickname,
                        colorResource(R.color.white),
                        16.sp,
                        FontWeight.SemiBold,
                        TextOverflow.Ellipsis,
                        1
                    )
                }
                Spacer(modifier = Modifier.height(6.dp))
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A birthday of zero or less is treated as unknown, so EmptyAgeTag is shown
                    // instead of the gender and age chip.
                    if (userInfo.birthday > 0L) {
                        GenderAndAge(
                            userInfo,
                        )
                    } else {
                        EmptyAgeTag()
                    }
                    // Missing levelInfo or wealth data falls back to level 0, so the badge always
                    // renders. Tapping it opens the wealth level screen.
                    val wealthLevel = userInfo.levelInfo?.wealth?.level
                    LevelBadge(
                        level = wealthLevel ?: 0,
                        modifier = Modifier.appClickable { MeNavigation.openWealthLevel(context) }
                    )
                    UserBadges(
                        userInfo,
                        Modifier
                    )
                }
                Spacer(modifier = Modifier.height(6.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // showId is preferred. Only an empty showId falls back to the "ID:" prefix
                    // plus the raw uid.
                    if (userInfo.showId.isNotEmpty()) {
                        ShowIdBadge(
                            Modifier,
                            userInfo.showId,
                        )
                    } else {
                        Text(
                            text = "ID:" + userInfo.uid,
                            modifier = Modifier,
                            color = colorResource(R.color.white_82p),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal
                        )
                    }
                    // The copy icon is shown in both cases and passes the whole userInfo to
                    // copyUserId, so copyUserId decides which identifier is copied.
                    Image(
                        painter = painterResource(2131231679),
                        contentDescription = "copy id",
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .size(10.dp)
                            .appClickable { MeNavigation.copyUserId(context, userInfo) }
                    )
                }
            }
            // The edit button appears only when isVipUser is false. align(CenterVertically)
            // centres it in the row whatever the height of the text column.
            if (!isVipUser) {
                Box(
                    modifier = Modifier
                        .background(colorResource(R.color.bg_black), RectangleShape)
                        .border(1.dp, colorResource(2131100428), RoundedCornerShape(20.dp))
                        .appClickable { MeNavigation.openEditProfile(context) }
                        .padding(horizontal = 12.dp, vertical = 8.dp)
                        .align(Alignment.CenterVertically),
                    contentAlignment = Alignment.Center
                ) {
                    // Reads a string by raw resource id rather than through R.string, unlike most
                    // of the labels in this code.
                    Text(
                        text = stringResource(2131952040),
                        modifier = Modifier,
                        color = Color(0xFFCAFB5C),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
        }
        // The same flag gates the overlay. profileLayout draws loadedFlag at the Box's top-end,
        // 16dp in from the end edge, on top of the row.
        if (!isVipUser) {
            profileLayout(
                Modifier
                    .padding(end = 16.dp)
                    .align(Alignment.TopEnd),
                loadedFlag
            )
        }
    }
}

/**
 * Draws a tinted tile with a caption above a gold icon and a value. leading is the caption and
 * name is the value. The caller's modifier comes first through then, so the caller's weight and
 * sizing apply outside this tile's background and padding.
 */
@Composable
fun statItem(
    modifier: Modifier,
    leading: String,
    name: String,
) {
    Column(
        modifier = modifier.then(
            Modifier
                .background(
                    color = Color.White.copy(alpha = 0.04f),
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(horizontal = 12.dp, vertical = 8.dp)
        )

    ) {
        // Captions are limited to one line, so a long label is cut off rather than wrapping and
        // making this tile taller than its neighbour.
        Text(
            text = leading,
            color = Color.White.copy(alpha = 0.7f),
            fontSize = 12.sp,
            maxLines = 1
        )
        Spacer(modifier = Modifier.height(4.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.app_icon_gold_logo),
                contentDescription = "",
                modifier = Modifier.size(14.dp)
            )
            Text(
                text = name,
                modifier = Modifier.padding(
                    start = 4.dp
                ),
                color = colorResource(
                    R.color.white
                ),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
            )
        }
    }
}

/**
 * Draws the upsell card: a stretched drawable background, a title and a description, and a
 * gradient pill. The card and the pill both call onClick. isUser decides whether an extra image is
 * drawn at the top-end corner.
 */
@Composable
fun vipCard(isVipUser: Boolean, isUser: Boolean, onClick: () -> Unit) {
    val vipTextColor = Color(0xFFFACFAC)
    val vipDescColor = Color(0xFFFFCCA3)
    // ContentScale.FillBounds stretches the background drawable to exactly the card's full width
    // and 74dp height, ignoring its aspect ratio.
    Box(
        modifier = Modifier
            .padding(start = 16.dp, top = 24.dp, end = 16.dp)
            .height(74.dp)
            .fillMaxWidth(1f)
            .paint(painterResource(2131230995), contentScale = ContentScale.FillBounds)
            .clip(RoundedCornerShape(16.dp))
            .appClickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This inner Box lets the optional image overlay the row at its top-end without taking
            // any of the row's width.
            Box {
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                        .fillMaxWidth()
                        .background(Color.Transparent, RectangleShape),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) lets the title and description take the free width and pushes the
                    // pill to the row end.
                    Column(
                        modifier = Modifier.weight(1f)
                    ) {
                        // vip
                        Text(
                            text = stringResource(R.string.app_vip),
                            modifier = Modifier,
                            color = vipTextColor,
                            fontWeight = FontWeight.SemiBold,
                            fontSize = 16.sp
                        )
                        Spacer(modifier = Modifier.height(6.dp))
                        // vip 权益
                        Text(
                            text = stringResource(R.string.app_vip_desc),
                            modifier = Modifier,
                            color = vipDescColor,
                            fontWeight = FontWeight.Normal,
                            fontSize = 12.sp
                        )
                    }
                    // widthIn(min = 72dp), together with the text's 14dp side padding, lets the
                    // pill widen for a longer label while keeping its 32dp height.
                    Box(
                        modifier = Modifier
                            .gradientBackground(
                                listOf(
                                    Color(0xFFFFEEB2),
                                    Color(0xFFFFDE7B),
                                    Color(0xFFFFEF9B)
                                ),
                                40.dp
                            )
                            .height(32.dp)
                            .widthIn(min = 72.dp)
                            .appClickable { onClick() },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = stringResource(2131953912),
                            modifier = Modifier.padding(start = 14.dp, end = 14.dp),
                            color = Color(0xFF5E260B),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                    }
                }
                // The image is drawn only when isUser is true, inset 6dp from the top and 10dp
                // from the end. Coil's AsyncImage accepts a resource Int as its model.
                if (isUser) {
                    AsyncImage(
                        model = 2131886090,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(top = 6.dp, end = 10.dp)
                            .size(30.dp)
                            .align(Alignment.TopEnd),
                        contentScale = ContentScale.FillBounds
                    )
                }
            }
            // The 18dp spacer below the row, together with the row's 16dp top padding, sets how
            // the centred column sits inside the 74dp card.
            Spacer(modifier = Modifier.height(18.dp))
        }
    }
}

/**
 * Draws the status banner for VIP users: an icon, a title, an expiry line and a renew pill. The
 * banner and the pill both call onClick. The expiry text comes from vipExpireText, which receives
 * vipInfo and whether any auto-subscription is active.
 */
@Composable
fun vipBanner(vipInfo: VipInfoBinding, onClick: () -> Unit) {

    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 24.dp, end = 16.dp)
            .height(74.dp)
            .paint(painterResource(2131231034), contentScale = ContentScale.FillBounds)
            .clip(RoundedCornerShape(16.dp))
            .fillMaxWidth()
            .appClickable { onClick() },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The row repeats the 74dp height so that CenterVertically centres the icon, text and pill
        // against the banner's full height.
        Row(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .height(74.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // icon
            Image(
                painter = painterResource(R.drawable.app_img_vip_icon),
                contentDescription = "vip icon",
                modifier = Modifier.size(32.dp)
            )
            Column(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f)
            ) {
                // Subscription state from PayFacade is collected only while the lifecycle is at
                // least STARTED. Any change recomputes the expiry text. The auto-renew argument is
                // true if either flag is set, so a false gpPayVipAutoSub with a true
                // thirdPartPayVipAutoSub still passes true.
                val payState by PayFacade.subscriptionStatusState.collectAsStateWithLifecycle()
                val lastExpireTime = vipExpireText(
                    vipInfo,
                    payState.gpPayVipAutoSub || payState.thirdPartPayVipAutoSub
                )


                // vip
                Text(
                    text = stringResource(R.string.app_vip),
                    color = Color(0xFFFACFAC),
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 16.sp
                )

                Spacer(
                    modifier = Modifier
                        .height(6.dp)
                )


                // The expiry line uses 0x80 alpha, half opacity, so it reads dimmer than the title
                // above it.
                Text(
                    text = lastExpireTime,
                    color = Color(0x80FFC494),
                    fontWeight = FontWeight.Normal,
                    fontSize = 12.sp
                )
            }

            // This pill uses the same gradient, height and minimum width as the one in vipCard, so
            // the card and the banner share one button style.
            Box(
                modifier = Modifier
                    .gradientBackground(
                        listOf(
                            Color(0xFFFFEEB2),
                            Color(0xFFFFDE7B),
                            Color(0xFFFFEF9B)
                        ),
                        40.dp
                    )
                    .height(32.dp)
                    .widthIn(min = 72.dp)
                    .appClickable { onClick() },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(
                        R.string.str_renew
                    ),
                    modifier = Modifier.padding(start = 14.dp, end = 14.dp),
                    color = Color(0xFF5E260B),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
    }
}
