/*
 * Renders a modal new-user gift popup with Jetpack Compose. NewUserGiftScreen collects the view
 * model's popUpRspState with lifecycle awareness. When that state and its freeInfo are present, it
 * shows FreeGiftItem on a dimmed full-screen backdrop. FreeGiftItem draws the gift cover, a price
 * of zero with the real price struck through, two text strings and a gradient button. All user
 * intent goes back to the view model as NewUserGiftAction values passed to vm.invoke: the button
 * sends PopupAction with the current Context, while system back and the close icon both send
 * ClosePopup.
 */
package com.synomex.feature.user.new_user

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.grpc.model.room.gift.GiftInfoBinding
import com.synomex.base.ext.ResizedImage
import com.synomex.base.ext.onClicked
import com.synomex.feature.user.R

/**
 * Holds no state of its own: it takes the gift data and a click callback, so what a click does is
 * decided by the caller.
 */
@Composable
fun FreeGiftItem(freeGiftInfo: GiftInfoBinding, onClick: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The background image fills the Box through matchParentSize, so its size follows the
        // Column below rather than the image's own size, and Crop trims any overflow.
        Image(
            painter = painterResource(id = R.drawable.drwagallery_bg),
            contentDescription = "",
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop,
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(32.dp))
            // A fixed 100dp tile with a faint translucent rounded backdrop centres the 60dp cover,
            // leaving 20dp on each side.
            Box(
                modifier = Modifier
                    .size(100.dp)
                    .background(Color(0x0F000000), shape = RoundedCornerShape(12.dp)),
                contentAlignment = Alignment.Center
            ) {
                ResizedImage(freeGiftInfo.cover, Modifier.size(60.dp))
            }
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painter = painterResource(R.drawable.ic_coin), contentDescription = "")
                Spacer(modifier = Modifier.width(2.dp))
                // The displayed price is always the literal 0, whatever freeGiftInfo.price holds.
                Text(
                    text = "0", color = Color(0xFF000000),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal
                )
                // The real price appears faded and struck through only when it is positive. For
                // example, a price of 50 shows 0 followed by a crossed-out 50, while a price of 0
                // shows only the 0.
                if (freeGiftInfo.price > 0) {
                    Spacer(modifier = Modifier.width(2.dp))
                    Text(
                        text = freeGiftInfo.price.toString(), color = Color(0xFF000000).copy(
                            alpha = 0.5f
                        ),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        textDecoration = TextDecoration.LineThrough,
                    )
                }
            }
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(R.string.newuser_gift_title),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = Color(0xFF000000),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.newuser_gift_desc),
                modifier = Modifier.padding(horizontal = 24.dp),
                color = Color(0xFF000000).copy(alpha = 0.5f),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(24.dp))
            val btnColor = listOf(
                colorResource(R.color.color_00E9E9),
                colorResource(R.color.color_20D996),
                colorResource(R.color.color_FF8048),
            )
            // The three colors blend in list order along a linear gradient. The 56dp corner radius
            // is more than half the 48dp height, so the button ends are fully rounded.
            val modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(48.dp)
                .background(
                    Brush.linearGradient(btnColor),
                    shape = RoundedCornerShape(56.dp),
                ).onClicked { onClick() }
            Box(
                modifier = modifier,
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(id = R.string.newuser_gift_button),
                    color = Color(0xFF000000),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

@Composable
fun NewUserGiftScreen(vm: NewUserGiftViewModel) {
    // The state is collected only while the lifecycle is at least STARTED. Its value may be null,
    // and the checks below handle that case.
    val state = vm.popUpRspState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Routes system back to the view model as ClosePopup instead of the default back behaviour.
    BackHandler { vm.invoke(NewUserGiftAction.ClosePopup) }
    // A full-screen dimmed backdrop with a no-op click handler, so a tap outside the card triggers
    // no action.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color(0xB2000000), shape = RectangleShape)
            .onClicked { },
    ) {
        Box(
            modifier = Modifier
                .width(295.dp)
                .align(Alignment.Center),
        ) {
            Column(
                modifier = Modifier
                    .width(295.dp)
                    .align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // When the state or its freeInfo is null, no gift card is drawn, but the spacer
                // and close icon still render, so the popup can always be dismissed.
                state.value?.let {
                    it.freeInfo?.let {
                        FreeGiftItem(
                            freeGiftInfo = it,
                            onClick = { vm.invoke(NewUserGiftAction.PopupAction(context)) },
                        )
                    }
                }
                Spacer(modifier = Modifier.height(24.dp))
                Image(
                    painter = painterResource(R.drawable.ic_close_bottom),
                    contentDescription = "",
                    modifier = Modifier.onClicked {
                        vm.invoke(
                            NewUserGiftAction.ClosePopup
                        )
                    })
            }
        }
    }
}
