/*
 * Hosts the social square: the screen connects two view models and layers the list under a top
 * gradient, while the small icon composables send clicks back to SocialSquareViewModel. The
 * selected tab lives in viewModel.events. The screen forwards each emitted tab to
 * ChatRoomViewModel, and TabIcon reads the same flow as state to pick its drawable. Resuming
 * refreshes the current tab, and permission changes are pushed to the view model.
 */
package com.synomex.feature.main.ui.social

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.clipWithShape
import com.synomex.base.ext.debouncedClickable
import com.synomex.base.widget.compose.OnResumeEffect
import com.synomex.feature.main.ui.social.room.ChatRoomViewModel
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel

@Composable
fun SocialSquareScreen(
    modifier: Modifier = Modifier,
    viewModel: SocialSquareViewModel = viewModel(),
    chatRoomViewModel: ChatRoomViewModel = viewModel(),
    hasPermission: Boolean = false,
    checkPermission: Boolean,
) {
    // Runs on every resume, so coming back to this screen reloads whichever tab is selected.
    OnResumeEffect {
        viewModel.refreshCurrentTab()
    }

    // Keyed only on hasPermission, so a change in checkPermission alone does not send the pair
    // again; each restart passes the current value of both.
    LaunchedEffect(hasPermission) {
        viewModel.onPermissionStateUpdated(hasPermission, checkPermission)
    }

    // A constant key starts this collector once and keeps it for as long as the screen stays
    // composed, so ChatRoomViewModel receives every tab the view model emits.
    LaunchedEffect(null) {
        viewModel.events.collect { tab ->
            chatRoomViewModel.onTabChanged(tab)
        }
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(R.color.social_square_bg), RectangleShape)
    ) {
        // This inner box fills the whole area with an opaque colour, so it covers the outer
        // resource background behind the list.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFF0A0B13), RectangleShape),
        ) {
            SocialListScreen(viewModel, chatRoomViewModel)
        }

        // Declared after the list inside the Box, so it draws over the top 132dp of the list; the
        // tint fades downward from alpha 0x1A to fully transparent.
        Spacer(
            modifier = Modifier
                .height(132.dp)
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color(0x1A48FF44),
                            Color(0x0048FF44),
                        )
                    )
                )
        )
    }
}

@Composable
internal fun TabIcon(viewModel: SocialSquareViewModel, tabIndex: Int?) {
    // Reading events as lifecycle-aware state makes the icon recompose whenever the tab changes.
    val currentTab by viewModel.events.collectAsStateWithLifecycle()
    // Example: FollowingTab with tabIndex 2 gives the light chat icon, while tabIndex 1 or null
    // gives the user icon; ChatRoomTab and LiveRoomTab ignore tabIndex. The when covers all three
    // sealed subtypes, so it needs no else branch.
    val iconRes = remember(tabIndex, currentTab) {
        when (currentTab) {
            SquareTab.FollowingTab -> if (tabIndex == 2) {
                R.drawable.social_square_chat_icon_light
            } else {
                R.drawable.social_square_user_icon
            }

            SquareTab.ChatRoomTab -> R.drawable.social_square_user_icon
            SquareTab.LiveRoomTab -> R.drawable.social_square_chat_icon_light
        }
    }
    Image(
        painter = painterResource(iconRes),
        contentDescription = "",
        modifier = Modifier
            .size(24.dp)
            .debouncedClickable { viewModel.onIconClick() }
    )
}

@Composable
internal fun ShareIconButton(viewModel: SocialSquareViewModel) {
    // The Context is captured during composition so the click handler can hand it to onShareClick.
    val context = LocalContext.current
    Image(
        painter = painterResource(R.drawable.social_square_share_icon),
        contentDescription = "",
        modifier = Modifier
            .size(24.dp)
            .debouncedClickable { viewModel.onShareClick(context = context) }
    )
}

@Composable
internal fun ChatEntryButton(modifier: Modifier) {
    // Clipping is applied before size and padding, so the rounded shape spans the full pill (40dp
    // high, at least 108dp wide) and the padding only insets the icon and text.
    Row(
        modifier = modifier
            .clipWithShape(RoundedCornerShape(24.dp))
            .widthIn(min = 108.dp)
            .height(40.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.social_square_chat),
            contentDescription = "",
            modifier = Modifier.size(20.dp)
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = stringResource(R.string.main_social_chat),
            color = Color.Black,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
internal fun AvatarButton(
    iconUrl: String,
    onClick: () -> Unit,
) {
    // Loads the image at iconUrl into a 24dp square that calls onClick when tapped.
    CoilImages.ScaledImage(
        model = iconUrl,
        modifier = Modifier
            .size(24.dp)
            .debouncedClickable { onClick() },
        contentDescription = "",
    )
}
