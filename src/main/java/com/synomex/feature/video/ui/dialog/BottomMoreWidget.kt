/*
 * Builds the Compose bottom-sheet panels of a video player's options menu: a main option list,
 * pickers for quality, speed and subtitle language, and a panel that hosts a web feedback page
 * inside a fragment. Each list panel reads its rows from BottomMorePanelViewModel.uiState and
 * draws one row composable per item. Taps are passed up through lambdas from the caller, or
 * through the item's own onclick, and are not handled here. A row shows a checked or unchecked
 * icon based on its item's check flag, so selection state lives only in the items the view model
 * emits.
 */
package com.synomex.feature.video.ui.dialog

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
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
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.obronix.av.room.presentation.screen.getDialogColor
import com.obronix.grpc.model.video.LangCaptionInfoBinding
import com.synomex.AppDrawables
import com.synomex.AppStyles
import com.synomex.ColorRes
import com.synomex.StringRes2
import com.synomex.base.ext.mirrorInRtl
import com.synomex.base.ext.noRippleClickable
import com.synomex.feature.video.data.MainChooseItem
import com.synomex.feature.video.data.SubtitlesItem
import com.synomex.feature.video.data.VideoSpeedItem
import com.synomex.feature.web.WebViewFragment
import com.synomex.video_sdk.exo.player.player.QualityItem
import app.web2.H5UrlProvider

/**
 * Draws one subtitle-language row with the title at the start and a check icon at the end. A tap
 * passes the item's langCaptionInfoBinding together with oldLaunght, unchanged, to
 * onClickFunction. SubtitlesPanel supplies uiState.chooseLang as oldLaunght, so the handler
 * receives both the tapped language and that value.
 */
@Composable
fun FeedBackItemView(
    subtitlesItem: SubtitlesItem,
    oldLaunght: String,
    onClickFunction: (LangCaptionInfoBinding, String) -> Unit = {_,_ ->}
){
    // The icon depends only on subtitlesItem.check. The row keeps no selection state of its own,
    // so the tick moves only when the view model emits items whose check flags have changed.
    val languageIcon = if (subtitlesItem.check){
        AppDrawables.icChecked
    } else {
        AppDrawables.icUnchecked
    }

    // The end padding comes before noRippleClickable, so the click area sits inside it and the
    // 24dp strip at the end does not respond to taps.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(end = 24.dp)
            .noRippleClickable { onClickFunction(subtitlesItem.langCaptionInfoBinding, oldLaunght) },
        contentAlignment = Alignment.CenterStart
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the title all the width left over after the 20dp icon, which keeps
            // the icon at the row's end even when the title is long.
            Text(
                modifier = Modifier
                    .padding(start = 24.dp)
                    .weight(1f),
                fontSize = 17.sp,
                fontWeight = FontWeight(400),
                color = Color(0xE5FFFFFF),
                text = subtitlesItem.langCaptionInfoBinding.title
            )

            Image(
                painter = painterResource(id = languageIcon),
                contentDescription = "icon",
                modifier = Modifier.size(20.dp)
            )
        }
    }
}

/**
 * Shows a sheet 70% of the screen height that hosts a WebViewFragment through AndroidView.
 * finishInvoke is installed as the fragment's pendingAction, so it runs whenever the fragment
 * invokes that callback. The fragment is added when the view is first created and removed when
 * this composable is disposed.
 */
@Composable
fun FeedbackPanel(
    paddingNavigation: Dp,
    viewModel: BottomMorePanelViewModel = viewModel(),
    fragmentManager: FragmentManager,
    finishInvoke: () -> Unit = {},
) {

    val context = LocalContext.current

    // The id is generated once and kept by rememberSaveable. Recompositions and saved-state
    // restores therefore give the container the same id, and the lookup and removal by containerId
    // keep pointing at the same fragment.
    val containerId by rememberSaveable {
        mutableStateOf(View.generateViewId())
    }

    val lifecycleOwner = LocalLifecycleOwner.current

    // onDispose runs when this composable leaves composition or lifecycleOwner changes, and it
    // removes whatever fragment sits in the container. commitAllowingStateLoss lets the removal go
    // through even after the FragmentManager has saved its state, a case in which a plain commit
    // throws IllegalStateException.
    DisposableEffect(lifecycleOwner) {
        onDispose {
            val f = fragmentManager.findFragmentById(containerId)
            f?.let{
                fragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
            }
        }
    }
    val configuration = LocalConfiguration.current
    // The value is in dp, so a screen 800dp tall gives a sheet of 800 * 0.7 = 560dp.
    val screenHeightDp = configuration.screenHeightDp

    Box(
        modifier = Modifier
            .background(
                getDialogColor(),
                RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            )
            .fillMaxWidth()
            .height((screenHeightDp * 0.7).dp)
            .noRippleClickable { },
        contentAlignment = Alignment.BottomCenter
    ){
        // factory runs once for each AndroidView instance, and its update block is empty, so
        // nothing changes after creation. The id must be set on the container before the add
        // transaction runs, because the FragmentManager finds the container by that id. The lookup
        // by the "webViewKey" tag reuses a fragment that is already there instead of adding a
        // second one. Arguments are set only on a new instance. Both callbacks are assigned on
        // either path, so a reused fragment calls this composition's finishInvoke.
        AndroidView(
            factory = {
                val fragmentContainerView = FragmentContainerView(
                    ContextThemeWrapper(context, AppStyles.fragmentContainerTheme)
                )
                fragmentContainerView.id = containerId

                val webViewKey = "webViewKey"
                val f = fragmentManager.findFragmentByTag(webViewKey)
                val superWebViewFragment = (f as? WebViewFragment) ?: WebViewFragment()

                if (f == null) superWebViewFragment.arguments = Bundle().apply {
                    putString("URL", H5UrlProvider.FEEDBACK_URL)
                    putString("TYPE", "2")
                }

                superWebViewFragment.pendingCallback = {}
                superWebViewFragment.pendingAction = {
                    finishInvoke()
                }
                // Only attach the web fragment if it is not hosted yet
                if (f == null) {
                    // commit() schedules the add instead of running it right away, and the
                    // transaction executes on a later main-thread pass, after this factory has
                    // returned the container view.
                    fragmentManager.beginTransaction()
                        .add(containerId, superWebViewFragment, webViewKey).commit()
                }
                fragmentContainerView
            },
            modifier = Modifier.fillMaxSize()
        ) {}
    }
}

/**
 * Draws one row of the main menu: an icon from the drawable id in imageUrl, a label, an optional
 * current value and an arrow. A tap calls the item's own onclick, so each entry carries its own
 * action and no callback parameter is needed.
 */
@Composable
fun MainChooseItemView(
    mainChooseItem: MainChooseItem,
){
    // The start padding comes before the click modifier, so the 24dp strip at the start does not
    // respond to taps. The end margin comes from the trailing Spacer inside the row, so that strip
    // does respond.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(start = 24.dp)
            .noRippleClickable { mainChooseItem.onclick.invoke() },
        contentAlignment = Alignment.CenterStart
    ) {
        Row( verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(id = mainChooseItem.imageUrl),
                contentDescription = "choose icon"
            )
            Text(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .weight(1f),
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
                color = Color(0xE5FFFFFF),
                text = mainChooseItem.textContent
            )
            // An empty otherText drops both the spacer and the value text. The weighted label then
            // runs straight up to the arrow.
            if (mainChooseItem.otherText.isNotEmpty()){
                Spacer(modifier = Modifier.width(16.dp))
                Text(
                    fontSize = 16.sp,
                    fontWeight = FontWeight(400),
                    color = colorResource(ColorRes.itemValueText),
                    text = mainChooseItem.otherText
                )
            }
            Image(
                painter = painterResource(id = AppDrawables.icArrowRight),
                contentDescription = "arrow icon",
                modifier = Modifier
                    .padding(start = 2.dp)
                    .mirrorInRtl()

            )
            Spacer(modifier = Modifier.width(24.dp))
        }
    }
}

/**
 * Shows the main option list. The sheet wraps its content height, starts with an 8dp spacer item
 * and then adds one MainChooseItemView per mainChooseList entry, in list order. itemsIndexed gets
 * no key, so rows are tracked by position.
 */
@Composable
fun MainChoosePanel(
    paddingNavigation: Dp,
    viewModel: BottomMorePanelViewModel = viewModel()
) {

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Each new
    // uiState value causes a recomposition that rebuilds the rows from the lists in that state.
    val uiValue = viewModel.uiState.collectAsStateWithLifecycle().value

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                getDialogColor(),
                RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp)
            )
            .noRippleClickable { },
        contentAlignment = Alignment.BottomCenter
    ){
        LazyColumn{
            item {
                Spacer(modifier = Modifier.height(8.dp))
            }
            itemsIndexed(uiValue.mainChooseList){ _, mainChooseItem ->
                MainChooseItemView(mainChooseItem = mainChooseItem)
            }
        }
    }

}

/**
 * Draws one quality row with a label, an optional description and a check icon. The whole
 * QualityItem goes to onClickFunction on tap.
 */
@Composable
fun QualityItemView(
    qualityItem: QualityItem,
    onClickFunction: (QualityItem) -> Unit = {}
){
    val languageIcon = if (qualityItem.check){
        AppDrawables.icChecked
    } else {
        AppDrawables.icUnchecked
    }

    // heightIn(min = 56.dp) lets the row grow taller when the two-line description wraps, while
    // the subtitle rows stay at a fixed 56dp.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .padding(end = 24.dp)
            .noRippleClickable { onClickFunction(qualityItem) },
        contentAlignment = Alignment.CenterStart
    ) {
        Row( verticalAlignment = Alignment.CenterVertically) {
            Column(
                modifier = Modifier
                    .padding(start = 24.dp)
                    .weight(1f)
            ) {
                // The label uses the smaller dimension of videoSize, so 1920x1080 and 1080x1920
                // both read "1080p". A checked auto entry puts that value into
                // qualityAutoWithResolution, an unchecked auto entry shows only qualityAuto, and a
                // fixed entry shows only the "1080p" text.
                val qualityText = if (qualityItem.isAuto){
                    if (qualityItem.check){
                        stringResource(id = StringRes2.qualityAutoWithResolution,
                            "${Math.min(qualityItem.videoSize.width, qualityItem.videoSize.height)}p")
                    } else {
                        stringResource(id = StringRes2.qualityAuto)
                    }
                } else {
                    "${Math.min(qualityItem.videoSize.width, qualityItem.videoSize.height)}p"
                }

                Text(
                    fontSize = 17.sp,
                    fontWeight = FontWeight(400),
                    color = Color(0xE5FFFFFF),
                    text = qualityText
                )
                // The description is shown only when otherDesc is not empty and is cut off after 2
                // lines.
                if (qualityItem.otherDesc.isNotEmpty()){
                    Text(
                        fontSize = 12.sp,
                        fontWeight = FontWeight(400),
                        color = colorResource(ColorRes.itemDescriptionText),
                        maxLines = 2,
                        text = "${qualityItem.otherDesc}"
                    )
                }
            }

            Image(
                painter = painterResource(id = languageIcon),
                contentDescription = "icon",
                modifier = Modifier.size(20.dp)
            )
        }
    }
}

/**
 * Shows the quality picker: a 44dp title bar above a lazy list of QualityItemView rows. Every tap
 * is passed unchanged to clickFunction, and picking the quality is left to the caller.
 */
@Composable
fun QualityPanel(
    viewModel: BottomMorePanelViewModel = viewModel(),
    clickFunction: (QualityItem) -> Unit = {}
) {

    val uiValue = viewModel.uiState.collectAsStateWithLifecycle().value

    // Modifier order matters here. The first top padding comes before background, so it leaves an
    // 8dp transparent gap above the rounded sheet. The second padding comes after background, so
    // it insets the content inside the colored area.
    Box(
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth()
            .background(
                getDialogColor(),
                RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp)
            )
            .padding(top = 8.dp, bottom = 8.dp)
            .noRippleClickable { },
        contentAlignment = Alignment.BottomCenter
    ){
        Column(verticalArrangement = Arrangement.Top) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp),
                contentAlignment = Alignment.Center
            ){
                Text(
                    text = stringResource(id = StringRes2.qualityTitle),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(600),
                    color = Color(0xE5FFFFFF)
                )
            }
            LazyColumn(
                modifier = Modifier.padding(top = 16.dp)
            ){
                itemsIndexed(uiValue.qualityItemList){ _, qualityItem ->
                    QualityItemView(qualityItem = qualityItem, onClickFunction = clickFunction)
                }
            }
        }

    }
}

/**
 * Draws one speed row. The label is the string form of videoSize.speed followed by "x", so a speed
 * of 1.5 reads "1.5x". The tapped VideoSpeedItem goes to onClickFunction.
 */
@Composable
fun SpeedItemView(
    speedItem: VideoSpeedItem,
    onClickFunction: (VideoSpeedItem) -> Unit = {}
){
    val speedIcon = if (speedItem.check){
        AppDrawables.icChecked
    } else {
        AppDrawables.icUnchecked
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .padding(end = 24.dp)
            .noRippleClickable { onClickFunction(speedItem) },
        contentAlignment = Alignment.CenterStart
    ) {
        Row( verticalAlignment = Alignment.CenterVertically) {
            Column(
                modifier = Modifier
                    .padding(start = 24.dp)
                    .weight(1f)
            ) {
                Text(
                    fontSize = 17.sp,
                    fontWeight = FontWeight(400),
                    color = Color(0xE5FFFFFF),
                    text = "${speedItem.videoSize.speed}x"
                )
            }

            Image(
                painter = painterResource(id = speedIcon),
                contentDescription = "icon",
                modifier = Modifier.size(20.dp)
            )
        }
    }
}

/**
 * Shows the speed picker with the same header-and-list layout as QualityPanel. Here the title
 * color comes from ColorRes.panelTitleText, and the list has no top padding and no height cap.
 */
@Composable
fun SpeedPanel(
    viewModel: BottomMorePanelViewModel = viewModel(),
    clickFunction: (VideoSpeedItem) -> Unit = {}
) {

    val uiValue = viewModel.uiState.collectAsStateWithLifecycle().value

    Box(
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth()
            .background(
                getDialogColor(),
                RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp)
            )
            .padding(top = 8.dp, bottom = 8.dp)
            .noRippleClickable { },
        contentAlignment = Alignment.BottomCenter
    ){
        Column(verticalArrangement = Arrangement.Top) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp),
                contentAlignment = Alignment.Center
            ){
                Text(
                    text = stringResource(id = StringRes2.speedTitle),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(600),
                    color = colorResource(ColorRes.panelTitleText)
                )
            }
            LazyColumn{
                itemsIndexed(uiValue.speedList){_, speedItem ->
                    SpeedItemView(speedItem, clickFunction)
                }
            }
        }
    }

}

/**
 * Shows the subtitle-language picker. Unlike the other list panels, its height is capped, so a
 * long language list scrolls inside the sheet and does not push the sheet taller.
 */
@Composable
fun SubtitlesPanel(
    paddingNavigation: Dp,
    viewModel: BottomMorePanelViewModel = viewModel(),
    clickFunction: (LangCaptionInfoBinding, String) -> Unit = {_,_ ->}
) {

    val uiValue = viewModel.uiState.collectAsStateWithLifecycle().value

    // The 324dp cap applies after the outer top padding. Taking away 8dp + 8dp of inner padding
    // and the 44dp header leaves 264dp for the list, which is about 4.7 rows of 56dp before
    // scrolling starts.
    Box(
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth()
            .heightIn(max = 324.dp)
            .background(
                getDialogColor(),
                RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp)
            )
            .padding(top = 8.dp, bottom = 8.dp)
            .noRippleClickable { },
        contentAlignment = Alignment.BottomCenter
    ){
        Column(verticalArrangement = Arrangement.Top){
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp),
                contentAlignment = Alignment.Center
            ){
                Text(
                    text = stringResource(id = StringRes2.subtitlesTitle),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(600),
                    color = Color(0xE5FFFFFF)
                )
            }
            LazyColumn {
                // Every row gets the same uiValue.chooseLang as its oldLaunght argument, taken
                // from the most recent state this panel collected.
                itemsIndexed(uiValue.subtitlesList){ _, subtitlesItem ->
                    FeedBackItemView(subtitlesItem, uiValue.chooseLang, clickFunction)
                }
            }
        }
    }

}
