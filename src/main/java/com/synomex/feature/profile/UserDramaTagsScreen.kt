/*
 * Renders a full-screen page of a profile user's video tags. The main composable collects
 * ProfileViewModel's UI state, draws a dark backdrop image, then stacks a title bar over a
 * three-column lazy grid. The grid's first item spans all columns and holds the user header, the
 * tag counter and two description lines. After it comes either one cell per tag or a single
 * full-width empty state. Lit tags get their own icon and a brighter label, and the empty state
 * offers a link to the video home list only when the viewed user is the signed-in account.
 */
package com.synomex.feature.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.MarqueeAnimationMode
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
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
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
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
import com.obronix.grpc.model.room.user.VideoTagStatusBinding
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.R
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.ext.AsyncImageAvatar
import com.synomex.base.ext.AsyncImageFid
import com.synomex.base.ext.ImageLoadOptions
import com.synomex.base.ext.appClickable
import com.synomex.base.ext.iconStyle
import com.synomex.base.widget.compose.LevelTag
import com.synomex.base.widget.compose.screenHeight
import com.synomex.base.widget.compose.screenWidth
import com.synomex.base.widget.compose.statusBarHeight
import deeplink.DeeplinkNavigator

/**
 * Shows the profile user's header and the grid of their drama tags.
 */
@Composable
fun UserDramaTagsScreen(viewModel: ProfileViewModel = hiltViewModel(), onDismiss: () -> Unit = {  }) {
    // Collecting with lifecycle awareness stops updates while the screen is not at least STARTED,
    // so recomposition follows the latest uiState only while visible.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    
    // The empty check and the grid cells both read this one list taken from the current state.
    val list = uiState.videoTags.tagsList

    // Children of the Box draw in order, so the backdrop image must come before the Column to stay
    // underneath it.
    Box(
        Modifier
            .fillMaxSize()
            .background(Color(0xFF0A0A13))
    ) {
        Image(
            painter = painterResource(id = R.drawable.bg_drama_tags),
            contentDescription = "",
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillHeight
        )

        Column {
            // The title bar sits outside the grid, so it stays fixed while the tags scroll.
            TagsTitleBar(onDismiss)

            // The 16dp horizontal padding on each side is the 32 and the two 8dp column gaps are
            // the 16 subtracted in the cell width below. navigationBarsPadding keeps the last row
            // clear of the system navigation bar.
            LazyVerticalGrid(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .navigationBarsPadding(),
                columns = GridCells.Fixed(3),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The header is a grid item spanning all three columns, so it scrolls away with
                // the tags instead of staying pinned.
                item(span = { GridItemSpan(3) }) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Spacer(modifier = Modifier.height(16.dp))
                        TagsUserView(uiState)
                        Spacer(modifier = Modifier.height(24.dp))
                        TagsDescView(uiState.videoTags)
                    }
                }

                // With no tags the grid gets one full-width empty item in place of cells, so the
                // header still shows above it.
                if (list.isNotEmpty()) {
                    itemsIndexed(list) { index, item ->
                        val iconRes = if (item.statusValue == VideoTagStatusBinding.kLight) {
                            R.drawable.ic_tag_lit
                        } else {
                            R.drawable.ic_tag_unlit
                        }
                        val colorRes = if (item.statusValue == VideoTagStatusBinding.kLight) {
                            Color(0xE5FFFFFF)
                        } else {
                            Color(0xB2FFFFFF)
                        }

                        // Three columns minus paddings and spacings; covers keep a 109:145 ratio
                        val w = ((screenWidth() - 16 - 32) / 3f)
                        // With a screen width of 360, w = (360 - 16 - 32) / 3 = 104 and h ≈
                        // 104 / 109 × 145 ≈ 138.3. Only the height is fixed, and the width comes
                        // from the grid cell.
                        val h = w / 109f * 145f

                        Column {
                            // The border is applied before the clip, so the 0.5dp outline follows
                            // the same 8dp rounded shape the cover is clipped to.
                            Box(
                                Modifier
                                    .height(h.dp)
                                    .border(
                                        width = 0.5.dp,
                                        color = Color(0x1AFFFFFF),
                                        shape = RoundedCornerShape(8.dp)
                                    )
                                    .clip(RoundedCornerShape(size = 8.dp))
                            ) {
                                // The computed height is passed to ImageLoadOptions as well as the
                                // Box, and the same placeholder drawable is shown while loading
                                // and on error, so a failed cover looks like a pending one.
                                AsyncImageFid(item.cover, Modifier.fillMaxSize(), ContentScale.Crop, ImageLoadOptions(height = h.dp), placeholder = R.drawable.img_cover_placeholder, error = R.drawable.img_cover_placeholder)
                            }
                            Spacer(modifier = Modifier.height(8.dp))
                            // The background is set before the padding, so the 16dp rounded pill
                            // includes the 8dp inset around icon and name.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(color = Color(0x14FFFFFF), shape = RoundedCornerShape(size = 16.dp))
                                    .padding(8.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Image(painter = painterResource(id = iconRes), contentDescription = "", Modifier.size(16.dp))
                                Spacer(modifier = Modifier.width(4.dp))
                                // With Int.MAX_VALUE iterations and Immediately mode, a name wider
                                // than its cell scrolls continuously without needing focus; a name
                                // that fits stays still.
                                Text(
                                    item.name,
                                    Modifier.basicMarquee(
                                        iterations = Int.MAX_VALUE,
                                        animationMode = MarqueeAnimationMode.Immediately
                                    ),
                                    color = colorRes,
                                    fontSize = 12.sp
                                )
                            }
                        }
                    }
                } else {
                    item(span = { GridItemSpan(3) }) {
                        TagsEmptyView(uiState)
                    }
                }
            }
        }
    }
}

/**
 * The back icon is aligned to the start and the title to the center of the same box, so the title
 * stays centered whatever the icon's width. statusBarsPadding comes first, so the 44dp height is
 * measured below the status bar.
 */
@Composable
fun TagsTitleBar(onDismiss: () -> Unit) {
    Box(
        modifier = Modifier
            .statusBarsPadding()
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .height(44.dp)
    ) {
        Image(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = "",
            modifier = Modifier
                .appClickable { onDismiss() }
                .iconStyle()
                .align(Alignment.CenterStart)
        )
        Text(
            stringResource(R.string.drama_tags_title),
            modifier = Modifier.align(Alignment.Center),
            color = Color(0xE5FFFFFF),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * The 72dp avatar sits in a 74dp-tall box, so the LevelTag aligned to BottomCenter overlaps the
 * avatar's lower edge with 2dp below it. These elements are emitted straight into the caller's
 * Column, which centers them horizontally.
 */
@Composable
fun TagsUserView(uiState: ProfileViewModel.UiState) {
    val size = 72f
    Box(
        modifier = Modifier
            .width(size.dp)
            .height(74.dp)
    ) {
        AsyncImageAvatar(
            url = uiState.user.avatar,
            modifier = Modifier.size(size.dp),
            options = ImageLoadOptions(size.dp)
        )
        LevelTag(
            wealthLevel = uiState.user.wealthLevel,
            modifier = Modifier.align(Alignment.BottomCenter)
        )
    }

    Spacer(Modifier.height(8.dp))

    Text(
        text = uiState.user.nickname,
        color = Color.White,
        fontSize = 16.sp,
        fontWeight = FontWeight(600),
        textAlign = TextAlign.Center
    )

    Spacer(Modifier.height(4.dp))

    // The "ID:" prefix is a literal in code, not a string resource.
    Text(
        text = "ID:${uiState.user.uid}",
        color = colorResource(R.color.user_id_text),
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium
    )
}

/**
 * The height is screen height minus 260 minus status bar height, used as dp, so the centered
 * content fills the space left below the header. For example, 800 with a 24 status bar gives
 * 516dp.
 */
@Composable
fun TagsEmptyView(uiState: ProfileViewModel.UiState) {
    Column(
        Modifier
            .fillMaxWidth()
            .height((screenHeight() - 260 - statusBarHeight()).dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painter = painterResource(id = R.drawable.img_tags_empty), contentDescription = "")
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            stringResource(R.string.drama_tags_empty),
            color = Color(0x80FFFFFF),
            fontSize = 16.sp,
            fontWeight = FontWeight(400),
            textAlign = TextAlign.Center
        )

        // The video home button appears only when the viewed profile's uid equals the signed-in
        // account's uid, i.e. on the user's own page.
        if (uiState.user.uid == AccountManager.uid) {
            Spacer(modifier = Modifier.height(16.dp))
            // The click modifier sits between border and padding, so the tap area includes the
            // 16dp by 12dp inner padding. A tap opens the video home list deeplink with source
            // Other.
            Box(
                modifier = Modifier
                    .border(
                        width = 1.dp,
                        color = Color(0xFFB1FB5C),
                        shape = RoundedCornerShape(size = 90.dp)
                    )
                    .appClickable { DeeplinkNavigator.navigate("videoweb://videoHomeList", DeeplinkSource.Other) }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(stringResource(R.string.go_to_video_home), style = TextStyle(color = Color(0xFFB1FB5C), fontSize = 16.sp))
            }
        }
    }
}

/**
 * The counter shows the tags present in the list over the response's tagCount, so 4 tags out of 20
 * reads "4/20". Like the user header, these texts are emitted into the caller's Column.
 */
@Composable
fun TagsDescView(videoTagsBinding: GetVideoTagsRspBinding) {
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            stringResource(R.string.drama_tags_title),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight(600)
        )
        Spacer(Modifier.width(4.dp))
        Text(
            text = "${videoTagsBinding.tagsList.size}/${videoTagsBinding.tagCount}",
            color = Color(0x80FFFFFF),
            fontSize = 12.sp,
            fontWeight = FontWeight(400)
        )
    }

    Spacer(modifier = Modifier.height(8.dp))
    // The two description strings are separate full-width Text elements placed one under the other
    // with no spacing between them.
    Text(
        stringResource(R.string.drama_tags_desc_first),
        Modifier.fillMaxWidth(),
        color = Color(0x80FFFFFF),
        fontSize = 12.sp,
        fontWeight = FontWeight(400)
    )
    Text(
        stringResource(R.string.drama_tags_desc_second),
        Modifier.fillMaxWidth(),
        color = Color(0x80FFFFFF),
        fontSize = 12.sp,
        fontWeight = FontWeight(400)
    )
}
