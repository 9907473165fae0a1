/*
 * Builds the bottom-sheet panels for a video player: a speed list, a menu of choices, a subtitle
 * list, a quality list and a sheet that hosts a fragment. Each list sheet reads
 * `MorePanelViewModel.uiState` with `collectAsStateWithLifecycle`, so a new state recomposes the
 * rows, and it hands each row's click to the caller's callback or to the item's own `onClick`.
 * Each sheet has the same top-rounded background and a no-op click handler, so taps on empty sheet
 * areas do nothing. The row composables at the end draw one item each, with a checked or unchecked
 * icon chosen from a flag on the item.
 */
package com.synomex.feature.video.ui.dialog

import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.ext.rtlMirror
import com.synomex.base.widget.compose.SheetBackground
import com.synomex.feature.video.data.MainChooseItem
import com.synomex.feature.video.data.SubtitlesItem
import com.synomex.feature.video.data.VideoSpeedItem
import com.synomex.video_sdk.exo.player.player.QualityItem

/**
 * Speed sheet with a fixed title row over a lazily built list of speed rows; the view model
 * defaults to the one from `viewModel()` for the current owner when the caller passes none.
 */
@Composable
fun ViewModelSheet(
    viewModel: MorePanelViewModel = viewModel(),
    onItemClick: (VideoSpeedItem) -> Unit
) {
    // Collected with lifecycle awareness, so collection pauses while the lifecycle is below
    // started and resumes with the latest state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Outer padding comes before the background, so the 8 dp top gap stays transparent; the inner
    // 8 dp padding and the navigation-bar inset are applied inside the rounded background.
    Box(
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth()
            .background(
                SheetBackground,
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 0.dp, bottomStart = 0.dp)
            )
            .padding(top = 8.dp, bottom = 8.dp)
            .navigationBarsPadding()
            // Consumes clicks so they do not reach the content behind the sheet
            .noRippleClickable {}
    ) {
        Column {
            // 标题栏
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(2131953676),
                    fontSize = 16.sp,
                    color = colorResource(2131100434),
                    fontWeight = FontWeight.W600
                )
            }

            // 操作列表
            LazyColumn {
                // One row per entry of `speedList`; the sheet holds no selection state, and the
                // checked mark comes from each item's `checked` flag.
                items(uiState.speedList) { item ->
                    SpeedItemRow(
                        speedItem = item,
                        onItemClick = onItemClick
                    )
                }
            }
        }
    }
}

/**
 * Menu sheet listing `mainChooseList`, with no title row and no outer padding; `height` is not
 * read in this body.
 */
@Composable
fun ChooseListSheet(
    height: Float,
    viewModel: MorePanelViewModel
) {
    // Recomposes the list whenever the view model publishes a new `uiState`.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = SheetBackground,
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 0.dp, bottomStart = 0.dp)
            )
            // Consumes clicks so they do not reach the content behind the sheet
            .noRippleClickable {}
    ) {
        LazyColumn {
            // Rows take no callback from the sheet, because each `MainChooseItem` carries its own
            // `onClick`.
            items(uiState.mainChooseList) { info ->
                MainChooseItemRow(
                    mainChooseItem = info
                )
            }
        }
    }
}

/**
 * One 56 dp menu row: icon, label, optional secondary text, then a trailing arrow, with a 24 dp
 * start padding.
 */
@Composable
fun MainChooseItemRow(
    mainChooseItem: MainChooseItem
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(start = 24.dp)
            .noRippleClickable {
                // The click goes straight to the item, so whatever it opens is decided where the
                // list is built, not here.
                mainChooseItem.onClick()
            },
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = mainChooseItem.imageRes),
                contentDescription = "choose icon",
            )

            // `weight(1f)` gives the label all width left over, which pushes the optional text and
            // the arrow to the end of the row.
            Text(
                text = mainChooseItem.textContent,
                fontSize = 16.sp,
                color = Color(0xE5FFFFFF),
                fontWeight = FontWeight.W400,
                modifier = Modifier
                    .padding(start = 16.dp)
                    .weight(1f)
            )

            // An empty `otherText` drops both the spacer and the text, so the arrow then sits
            // right after the label's weighted space.
            if (mainChooseItem.otherText.isNotEmpty()) {
                Spacer(modifier = Modifier.width(16.dp))
                Text(
                    text = mainChooseItem.otherText,
                    fontSize = 16.sp,
                    color = colorResource(2131100430),
                    fontWeight = FontWeight.W400
                )
            }

            // The arrow is passed through the project's `rtlMirror` modifier; 2 dp separates it
            // from the text before it and a 24 dp spacer follows it.
            Image(
                painter = painterResource(id = 2131755062),
                contentDescription = "arrow icon",
                modifier = Modifier
                    .padding(start = 2.dp)
                    .rtlMirror()
            )
            Spacer(modifier = Modifier.width(24.dp))
        }
    }
}

/**
 * Subtitle sheet whose height is capped; `height` is not read in this body.
 */
@Composable
fun FixedHeightSheet(
    height: Float,
    viewModel: MorePanelViewModel,
    onItemClick: (SubtitlesItem, String) -> Unit
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // `heightIn(max = 324.dp)` bounds the whole sheet, title included, so long subtitle lists
    // scroll inside the `LazyColumn` instead of growing the sheet.
    Box(
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth()
            .heightIn(max = 324.dp)
            .background(
                color = SheetBackground,
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 0.dp, bottomStart = 0.dp)
            )
            .padding(top = 8.dp, bottom = 8.dp)
            // Consumes clicks so they do not reach the content behind the sheet
            .noRippleClickable {}
    ) {
        Column {
            // 标题栏
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(2131953358),
                    fontSize = 16.sp,
                    color = Color(0xE5FFFFFF),
                    fontWeight = FontWeight.W600
                )
            }

            LazyColumn {
                // Every row gets `uiState.currentLanguage` as `oldLaunght`, so the click callback
                // receives both the tapped item and the language current when the sheet was
                // composed.
                items(uiState.subtitleList) { info ->
                    SubtitleItemRow(
                        subtitlesItem = info,
                        oldLaunght = uiState.currentLanguage,
                        onItemClick = onItemClick
                    )
                }
            }
        }
    }
}

/**
 * Quality sheet: title row, then quality rows in a list offset 16 dp from the title.
 */
@Composable
fun TitledActionList(
    viewModel: MorePanelViewModel,
    onItemClick: (QualityItem) -> Unit
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    Box(
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth()
            .background(
                color = SheetBackground,
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 0.dp, bottomStart = 0.dp)
            )
            .navigationBarsPadding()
            .padding(top = 8.dp, bottom = 8.dp)
            // Consumes clicks so they do not reach the content behind the sheet
            .noRippleClickable {}
    ) {
        Column {
            // 标题栏
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(2131954203),
                    fontSize = 16.sp,
                    color = Color(0xE5FFFFFF),
                    fontWeight = FontWeight.W600
                )
            }

            // The extra 16 dp top padding separates the list from the title; the sheet's height is
            // not capped, unlike the subtitle sheet.
            LazyColumn(
                modifier = Modifier
                    .padding(top = 16.dp)
            ) {
                items(uiState.qualityList) { info ->
                    QualityItemRow(
                        qualityItem = info,
                        onItemClick = onItemClick
                    )
                }
            }
        }
    }
}

/**
 * Hosts `VideoDialogFragment` inside Compose through a `FrameLayout`, sized to 70 percent of the
 * screen height.
 */
@Composable
fun FragmentHostSheet(
    height: Float,
    viewModel: MorePanelViewModel,
    fragmentManager: FragmentManager,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    // Saved with `rememberSaveable`, so the tag survives recreation and `onDispose` can still find
    // the fragment to remove.
    var fragmentTag by rememberSaveable { mutableStateOf("") }
    val lifecycleOwner = LocalLifecycleOwner.current

    // 清理资源
    DisposableEffect(lifecycleOwner) {
        // Runs when the composable leaves composition or the lifecycle owner changes; it removes
        // the hosted fragment so it does not stay attached after the sheet is gone.
        onDispose {
            // An empty tag means the factory never ran, so there is no fragment to look up.
            if (fragmentTag.isNotEmpty()) {
                fragmentManager.findFragmentByTag(fragmentTag)?.let {
                    // `commitNowAllowingStateLoss` removes the fragment at once, even after state
                    // has been saved, rather than queuing the removal.
                    fragmentManager.beginTransaction()
                        .remove(it)
                        .commitNowAllowingStateLoss()
                }
            }
        }
    }

    val configuration = LocalConfiguration.current
    val screenHeightDp = configuration.screenHeightDp
    // Takes 70 percent of the screen height from the configuration; for example, a screen of 800
    // dp gives a 560 dp sheet. The rounded background is drawn before the navigation-bar inset, so
    // the inset is applied inside the background.
    val sheetHeight = (screenHeightDp * 0.7).dp

    Box(
        modifier = Modifier
            .background(
                color = SheetBackground,
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            )
            .fillMaxWidth()
            .navigationBarsPadding()
            .height(sheetHeight)
            // Consumes clicks so they do not reach the content behind the sheet
            .noRippleClickable {}
    ) {
        // `factory` runs once per view creation and `update` is empty, so later recompositions
        // never touch the fragment.
        AndroidView(
            factory = {
                FrameLayout(context).apply {
                    id = View.generateViewId()
                    // A fresh id from `View.generateViewId()` gives `replace` a container id that
                    // does not clash with others in the hierarchy.
                    val fragment = VideoDialogFragment.newInstance(onDismiss)
                    // The tag is the fragment's class name, which is the key `onDispose` uses to
                    // find the fragment again.
                    fragmentTag = fragment.javaClass.name
                    // Queued with `commitAllowingStateLoss`, so the fragment attaches after this
                    // pass rather than synchronously inside the factory.
                    fragmentManager.beginTransaction()
                        .replace(id, fragment, fragmentTag)
                        .commitAllowingStateLoss()
                }
            },
            modifier = Modifier.fillMaxSize(),
            update = {}
        )
    }
}

/**
 * One quality row: a label, an optional grey description of up to two lines, and a 20 dp check
 * icon.
 */
@Composable
fun QualityItemRow(
    qualityItem: QualityItem,
    onItemClick: (QualityItem) -> Unit
) {
    // The same pair of check and uncheck drawables is shared by the quality, speed and subtitle
    // rows.
    val icon = if (qualityItem.check) 2131755054 else 2131755055

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .padding(end = 24.dp)
            .noRippleClickable {
                onItemClick(qualityItem)
            },
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier
                    .padding(start = 24.dp)
                    .weight(1f)
            ) {
                val isAuto = qualityItem.isAuto
                val videoSize = qualityItem.videoSize

                // There are three label cases: auto and checked shows a formatted string with the
                // current resolution, auto and unchecked shows a plain string, and manual shows
                // only the resolution.
                Text(
                    text = if (isAuto) {
                        if (qualityItem.check) {
                            // The shorter side is used, so the label does not depend on
                            // orientation; both 1920x1080 and 1080x1920 give "1080p".
                            val displayQuality = minOf(videoSize.height, videoSize.width)
                            stringResource(2131954200, "${displayQuality}p")
                        } else {
                            stringResource(2131954201)
                        }
                    } else {
                        // Same shorter-side rule for manual entries; 1280x720 is shown as "720p".
                        val displayQuality = minOf(videoSize.height, videoSize.width)
                        "${displayQuality}p"
                    },
                    fontSize = 17.sp,
                    color = Color(0xE5FFFFFF),
                    fontWeight = FontWeight.W400
                )

                // The description line is added only when `otherDesc` is non-empty, so rows
                // without one stay one line at the 56 dp minimum height.
                if (qualityItem.otherDesc.isNotEmpty()) {
                    Text(
                        text = qualityItem.otherDesc,
                        fontSize = 12.sp,
                        color = colorResource(2131100428),
                        fontWeight = FontWeight.W400,
                        maxLines = 2
                    )
                }
            }
            Image(
                painter = painterResource(icon),
                contentDescription = "icon",
                modifier = Modifier.size(20.dp)
            )
        }
    }
}

/**
 * One speed row: the speed text and a 20 dp check icon.
 */
@Composable
fun SpeedItemRow(
    speedItem: VideoSpeedItem,
    onItemClick: (VideoSpeedItem) -> Unit
) {
    // The icon follows `speedItem.checked`, so a change of checked state shows only after the list
    // state is updated.
    val icon = if (speedItem.checked) 2131755054 else 2131755055

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .padding(end = 24.dp)
            .noRippleClickable {
                onItemClick(speedItem)
            },
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier
                    .padding(start = 24.dp)
                    .weight(1f)
            ) {
                // The speed is read from `videoSize.width` and suffixed with "x"; a width value of
                // 2 shows as "2x".
                Text(
                    text = "${speedItem.videoSize.width}x",
                    fontSize = 17.sp,
                    color = Color(0xE5FFFFFF),
                    fontWeight = FontWeight.W400,
                )
            }
            Image(
                painter = painterResource(id = icon),
                contentDescription = "icon",
                modifier = Modifier.size(20.dp)
            )
        }
    }
}

/**
 * One subtitle row with a fixed 56 dp height, so long titles are not given extra room.
 */
@Composable
fun SubtitleItemRow(
    subtitlesItem: SubtitlesItem,
    oldLaunght: String,
    onItemClick: (SubtitlesItem, String) -> Unit
) {
    // The icon follows `subtitlesItem.check`.
    val icon = if (subtitlesItem.check) 2131755054 else 2131755055

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(end = 24.dp)
            .noRippleClickable {
                // The callback gets the row's item and the `oldLaunght` value passed in by the
                // sheet, which lets the caller compare the new choice with the language before the
                // tap.
                onItemClick(subtitlesItem, oldLaunght)
            },
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The row shows `langCaptionInfo.title`; `weight(1f)` keeps the icon pinned to the
            // end.
            Text(
                text = subtitlesItem.langCaptionInfo.title,
                modifier = Modifier
                    .padding(start = 24.dp)
                    .weight(1f),
                fontSize = 17.sp,
                color = Color(0xE5FFFFFF),
                fontWeight = FontWeight.W400
            )
            Image(
                painter = painterResource(icon),
                contentDescription = "icon",
                modifier = Modifier.size(20.dp)
            )
        }
    }
}
