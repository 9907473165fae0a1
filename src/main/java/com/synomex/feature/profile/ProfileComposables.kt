/*
 * Builds the profile screen in Compose. ProfileScreen reads UiState from ProfileViewModel and
 * draws a background image, a top bar from CloseButton, and a three-column lazy grid. The grid's
 * first two rows span the full width and hold UserAvatarAndNickname and VideoTagsSection. After
 * them come either one VideoTagItem per tag or, when the tag list is empty, the full-width
 * UserProfileHeader block. The helper composables read only the UiState or binding passed in,
 * except that UserProfileHeader also reads the screen height, the status bar height and
 * AccountManager's uid.
 */
package com.synomex.feature.profile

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
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.grpc.model.room.user.GetVideoTagsRspBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.ext.ClippedImage
import com.synomex.base.ext.ImageSize
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.ext.mirrorInRtl
import com.synomex.feature.profile.widget.VideoTagItem
import com.synomex.base.widget.compose.LevelBadge
import com.synomex.base.widget.compose.getScreenHeightDp

@Composable
fun ProfileScreen(
    model: ProfileViewModel = hiltViewModel(),
    onClose: () -> Unit
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so values
    // emitted in the background are picked up when the screen returns. Each new UiState recomposes
    // the screen from here.
    val uiState = model.uiStateFlow.collectAsStateWithLifecycle().value
    val tagsList = uiState.videoTagsBinding.tagsList
    Box(
        Modifier
            .fillMaxSize()
            .background(Color(0xFF0A0B13), RectangleShape)
            // Swallows clicks so they do not reach what lies beneath
            .noRippleClickable { }
    ) {
        // Drawn first inside the Box so the Column below paints over it. FillWidth scales the
        // image to the screen width and keeps its aspect ratio, so its height follows the image.
        Image(
            painter = painterResource(id = R.mipmap.live_profile_bg_icon),
            contentDescription = "",
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
        Column(
            verticalArrangement = Arrangement.Top
        ) {
            CloseButton(onClose)
            // The three fixed columns share the width left after 16dp side padding and two 8dp
            // gaps. navigationBarsPadding keeps the last row clear of the navigation bar.
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .navigationBarsPadding(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // maxLineSpan is 3 here, so this header fills a whole row. Its own contentType
                // keeps the grid from reusing its layout for tag cells.
                item(
                    span = { GridItemSpan(maxLineSpan) },
                    contentType = "header"
                ) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        UserAvatarAndNickname(uiState)
                    }
                }

                item(
                    span = { GridItemSpan(maxLineSpan) },
                    contentType = "tagsHeader"
                ) {
                    Column {
                        VideoTagsSection(videoTagsBinding = uiState.videoTagsBinding)
                    }
                }

                // Exactly one branch fills the rows after the two headers. With 7 tags, for
                // example, the items fill three rows of 3, 3 and 1 cells.
                if (tagsList.isEmpty()) {
                    item(
                        span = { GridItemSpan(maxLineSpan) },
                        contentType = "empty"
                    ) {
                        UserProfileHeader(uiState)
                    }
                } else {
                    // No key is given, so cells are keyed by position and two tags with the
                    // same name cannot clash.
                    items(
                        tagsList.size,
                        contentType = { "tag" }
                    ) { position ->
                        VideoTagItem(tagsList[position])
                    }
                }
            }
        }

    }
}

@Composable
fun CloseButton(onDismiss: () -> Unit) {
    // statusBarsPadding comes before height, so the 44dp bar is laid out below the status bar and
    // not under it.
    Box(
        modifier = Modifier
            .statusBarsPadding()
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .height(44.dp)
    ) {
        // This click is the only place in the shown code where onDismiss, and so ProfileScreen's
        // onClose, is called.
        Image(
            painterResource(id = R.mipmap.room_btn_back_icon3),
            contentDescription = "",
            modifier = Modifier
                .noRippleClickable {
                    onDismiss()
                }
                .mirrorInRtl()
                .align(Alignment.CenterStart)
        )

        // Aligned to the centre of the whole bar, so its position does not depend on the back
        // icon's width.
        Text(
            stringResource(R.string.profile_tags),
            color = Color(0xE5FFFFFF),
            fontSize = 16.sp,
            fontWeight = FontWeight.Light,
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

@Composable
fun UserProfileHeader(uiState: ProfileViewModel.UiState) {
    val context = LocalContext.current
    // The block's height is the screen height minus a fixed 260 and minus the status bar height.
    // With getScreenHeightDp() at 800 and a status bar height of 24, the column is 800 - 260 - 24
    // = 516 dp tall.
    val screenHeight = getScreenHeightDp() - 260
    val statusBarHeight = com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(context)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height((screenHeight - statusBarHeight).dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painterResource(id = R.mipmap.profile_empty_tags_icon),
            contentDescription = ""
        )
        Spacer(
            modifier = Modifier
                .height(16.dp)
        )
        Text(
            stringResource(R.string.welcome_to_minidrama),
            color = Color(0x80FFFFFF),
            fontSize = 16.sp,
            fontWeight = FontWeight(400),
            textAlign = TextAlign.Center,
        )

        // The settings button appears only when the shown profile's uid equals
        // AccountManager.getUid().
        if (uiState.userInfo.uid == AccountManager.getUid()) {
            Spacer(
                modifier = Modifier
                    .height(16.dp)
            )
            // RoundedCornerShape(90) sets corners at 90 percent of the shorter side, which rounds
            // the short ends fully. Padding comes after the border and click, so it sits inside
            // the outline and is part of the clickable area.
            Box(
                modifier = Modifier
                    .border(
                        1.dp, Color(0xFFB1FB5C), RoundedCornerShape(90)
                    )
                    .noRippleClickable { }
                    .padding(
                        horizontal = 16.dp, vertical = 12.dp
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(id = R.string.profile_setting),
                    style = TextStyle(color = Color(0xFFB1FB5C), fontSize = 16.sp)
                )
            }
        }
    }
}

/**
 * Box, Spacer and Text are emitted with no container of their own. They stack and centre only
 * because ProfileScreen calls this inside a Column with CenterHorizontally.
 */
@Composable
fun UserAvatarAndNickname(uiState: ProfileViewModel.UiState) {

    // The size is in dp. The Box is 4dp taller than the avatar, giving 72 by 76.
    val avatarSize = 72

    Box(
        modifier = Modifier
            .width(avatarSize.dp)
            .height((avatarSize + 4).dp)
    ) {
        uiState.userInfo.run {
            // padding(bottom) before size places the 72dp image at the top of the 76dp Box and
            // leaves a 4dp strip below it.
            ClippedImage(
                model = avatar,
                modifier = Modifier
                    .padding(bottom = 4.dp)
                    .size(avatarSize.dp),
                imageSize = ImageSize(avatarSize.dp, 0)
            )

            // Aligned to the Box's bottom centre, the badge overlaps the lower edge of the avatar.
            // A null levelInfo or wealth gives level 0.
            LevelBadge(
                level = levelInfo?.wealth?.level ?: 0, modifier = Modifier
                    .align(Alignment.BottomCenter)
            )
        }
    }

    Spacer(Modifier.height(8.dp))

    Text(
        text = uiState.userInfo.nickname, color = Color.White, fontSize = 16.sp,
        fontWeight = FontWeight(600),
        textAlign = TextAlign.Center,
    )
}

/**
 * Emits a Row and three more children without a wrapping layout, so the Column in ProfileScreen is
 * what stacks them vertically.
 */
@Composable
fun VideoTagsSection(videoTagsBinding: GetVideoTagsRspBinding) {
    Row(
        modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.profile_tags),
            color = Color(0xFFFFFFFF),
            fontSize = 16.sp,
            fontWeight = FontWeight(600)
        )

        Spacer(modifier = Modifier.width(4.dp))
        // Shows the size of tagsList against the binding's tagCount. For example, 2 tags with a
        // tagCount of 10 reads "2/10".
        Text(
            text = "${videoTagsBinding.tagsList.size}/${videoTagsBinding.tagCount}",
            color = Color(0x80FFFFFF),
            fontSize = 12.sp,
            fontWeight = FontWeight(400)
        )
    }

    Spacer(modifier = Modifier.height(8.dp))

    // Both hint lines are shown whatever the tag count, one under the other at full width.
    Text(
        text = stringResource(id = R.string.profile_no_tags),
        modifier = Modifier.fillMaxWidth(),
        color = Color(0x80FFFFFF),
        fontSize = 12.sp,
        fontWeight = FontWeight(400)
    )

    Text(
        text = stringResource(id = R.string.profile_add_tags),
        modifier = Modifier.fillMaxWidth(),
        color = Color(0x80FFFFFF),
        fontSize = 12.sp,
        fontWeight = FontWeight(400)
    )
}
