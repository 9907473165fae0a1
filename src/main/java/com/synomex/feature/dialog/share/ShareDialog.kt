/*
 * Shows a share sheet inside a full-screen dialog fragment, built with Compose and driven by a
 * ShareViewModel. onCreateView reads a Builder from the "info" argument and copies its position
 * into viewModel.pendingCount. It then starts collecting shareEvents and returns a ComposeView
 * that hosts ShareDialogScreen. ShareDialogScreen hands the builder to the view model, starts
 * platform loading once, and picks either the reward panel or the screenshot preview with the
 * share row, both fed by nonNullShareItems. Tapping an item goes through onShareItemClick, and the
 * Share events it leads to are turned here into an image save or a plain-text chooser.
 */
package com.synomex.feature.dialog.share

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.synomex.base.databean.ShareItemInfo
import com.synomex.base.databean.TabIconState
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.ext.ImageSaver2
import libx.uikit.ext.autoMirror
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.utils.ScreenshotStore
import com.synomex.base.utils.ToastHelper
import com.synomex.base.widget.AppBaseDialogFragment
import com.synomex.base.widget.compose.ColorTokens
import com.synomex.base.widget.compose.ScaledContent
import com.synomex.feature.video.ui.main.ShareCompleteCallback
import com.synomex.feature.video.ui.main.widget.BitmapWidgetSection
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import com.synomex.feature.share.ShareDialogType

class ShareDialog : AppBaseDialogFragment() {

    override fun shouldApplyTheme(): Boolean {
        return false
    }

    /**
     * Parcelable so it can travel in the fragment arguments under the "info" key: sourceType
     * selects the tab icon state, shareDialogType selects the layout, and position is copied into
     * viewModel.pendingCount.
     */
    @Parcelize
    class Builder(
        val sourceType: Int,
        val shareDialogType: ShareDialogType,
        val position: Int,
    ) : Parcelable

    /**
     * Scoped to this fragment. onCreateView passes this same instance into the composition, so the
     * compose viewModel() default parameter is not relied on.
     */
    private val viewModel by viewModels<ShareViewModel>()

    /**
     * Invoked on every ShareEvent.Share, before the image is saved or the chooser is started.
     */
    var videoCallback: ShareCompleteCallback? = null
    /**
     * Run from onDismiss before the superclass handles the dismissal.
     */
    var onDismissCallback = { }
    var onCancelCallback = { }
    var onCloseCallback = { }

    @Composable
    fun ShareDialogScreen(
        viewModel: ShareViewModel = androidx.lifecycle.viewmodel.compose.viewModel(),
        builder: Builder?,
        onClose: () -> Unit,
    ) {
        // Reassigned on every recomposition, so the view model holds whatever builder this
        // composable was last called with, including null.
        viewModel.dialogBuilder = builder

        // Keyed on Unit, so loading runs once each time this screen enters composition rather than
        // on every recomposition.
        LaunchedEffect(Unit) {
            // A sourceType of 1 maps to Shown and 2 maps to Hidden. Any other value, including a
            // null builder, maps to Loading.
            val isShowTabIcon = when (builder?.sourceType) {
                1 -> {
                    TabIconState.Shown
                }

                2 -> TabIconState.Hidden
                else -> TabIconState.Loading
            }

            viewModel.loadAllSharePlatform(isShowTabIcon)
        }


        // A null builder or any other dialog type falls to the empty else branch, so nothing is
        // drawn, although the loading effect above still runs.
        when (val dialogType = builder?.shareDialogType) {
            is ShareDialogType.Normal -> {
                RewardContent(viewModel = viewModel, onClose = onClose)
            }

            is ShareDialogType.ShareDialogForScreenShot -> {
                // Reads the bitmap stored under "screen_shot". It is not wrapped in remember, so
                // the load repeats on every recomposition of this branch.
                val bitmap = ScreenshotStore.load("screen_shot")

                Column(
                    modifier = Modifier
                        .fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // When screenShot is false, only the share list is shown in this column.
                    if (dialogType.screenShot) {
                        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

                        // weight(1f) gives the preview all the height the list does not use, which
                        // pushes the list to the bottom of the screen.
                        BitmapWidgetSection(
                            modifier = Modifier.weight(1f),
                            visible = uiState.screenshotDisplayVisible,
                            bitmap = bitmap,
                            onHide = {
                                this@ShareDialog.viewModel.loadingState.update { state ->
                                    state.copy(screenshotDisplayVisible = false)
                                }
                            }
                        )

                        // The flag is set to true only here, once per entry into composition. A
                        // hide requested through onHide therefore stays in effect across
                        // recompositions until this branch leaves composition and enters it again.
                        LaunchedEffect(Unit) {
                            // Show the screenshot preview after a short delay
                            delay(50)
                            viewModel.loadingState.update {
                                it.copy(screenshotDisplayVisible = true)
                            }
                        }
                    }


                    // Receives a plain Modifier, so the list keeps only the styling that
                    // ShareItemList applies itself.
                    ShareItemList(modifier = Modifier, viewModel = viewModel, onClose = onClose)
                }
            }

            else -> {}
        }

    }

    /**
     * Renders nothing for a null info. Width is (screenWidthDp − 8) / 4.5, so about four and a
     * half items are visible at once. For example, 360 dp gives 352 / 4.5 ≈ 78.2 dp per item and
     * an icon of 78.2 × 56 / 80 ≈ 54.8 dp.
     */
    @Composable
    fun ShareItem(
        info: ShareItemInfo?,
        onClick: (ShareItemInfo) -> Unit
    ) {
        if (info == null) {
            return
        }

        val screenWidthDp = LocalConfiguration.current.screenWidthDp
        val maxItemWidth = (screenWidthDp - 8) / 4.5f

        // Padding is applied after width, so the 8 dp start gap sits inside the item's fixed
        // width. The icon then has about 70.2 dp of room in the 360 dp example.
        Column(
            modifier = Modifier
                .width(maxItemWidth.dp)
                .padding(start = 8.dp)
                .clickable {
                    // The whole column is the tap target, and it passes the already null-checked
                    // info to the click handler.
                    onClick(info)
                }, horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = info.icon),
                contentDescription = "ic",
                modifier = Modifier
                    .size((maxItemWidth * 56 / 80).dp)
            )
            Text(
                text = stringResource(id = info.title),
                modifier = Modifier.padding(top = 8.dp),
                color = colorResource(id = R.color.textColorTitle),
                fontSize = 12.sp,
                fontWeight = FontWeight(500),
                textAlign = TextAlign.Center
            )
        }
    }

    @Composable
    fun ShareItemList(
        modifier: Modifier,
        viewModel: ShareViewModel,
        onClose: () -> Unit
    ) {
        // Starts from an empty list until the flow emits. Unlike uiState, this collection is not
        // tied to the lifecycle.
        val shareItemList by viewModel.nonNullShareItems.collectAsState(ArrayList())

        // statusBarsPadding comes before background, so the rounded background begins below the
        // status bar inset. The caller's modifier is appended last.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .background(
                    ColorTokens.color,
                    shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp)
                )
                .then(modifier),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(id = R.string.txt_share_title),
                    color = colorResource(id = R.color.textColorPrimary),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(600)
                )
            }

            LazyRow(
                modifier = Modifier
                    .padding(top = 8.dp, bottom = 8.dp)
                    .heightIn(min = 78.dp)
                    .wrapContentHeight()
                    .fillMaxWidth()
            ) {
                // onShareItemClick decides when, or whether, to call the closing lambda. Closing
                // is therefore left to the view model rather than done on every tap.
                items(shareItemList) { item ->
                    ShareItem(info = item) { info ->
                        viewModel.onShareItemClick(info = info) {
                            onClose()
                        }
                    }
                }
            }

        }

    }

    /**
     * Taps anywhere in the outer box that no child consumes call onClose, and that includes blank
     * parts of the panel itself.
     */
    @Composable
    fun RewardContent(modifier: Modifier = Modifier, viewModel: ShareViewModel, onClose: () -> Unit) {
        val shareItemList by viewModel.nonNullShareItems.collectAsState(ArrayList())

        Box(
            modifier = Modifier.noRippleClickable { onClose() },
            contentAlignment = Alignment.BottomCenter
        ) {
            // Here background comes before statusBarsPadding, so the rounded background also
            // covers the status bar inset, the reverse of the order in ShareItemList.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        ColorTokens.color,
                        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                    )
                    .statusBarsPadding()
                    .then(modifier),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier
                        .height(48.dp)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(id = R.string.txt_share_reward),
                        modifier = Modifier,
                        color = Color.Unspecified,
                        fontSize = 16.sp,
                        fontWeight = FontWeight(600)
                    )
                }

                // Read once per entry into composition. A missing session or coin configuration
                // gives 0, and both values fill the format arguments of
                // txt_share_reward_share_one.
                val coins = remember {
                    AccountManager.getSession()?.shareCoinConfigure?.share_coin_count ?: 0
                }
                val day_limit = remember {
                    AccountManager.getSession()?.shareCoinConfigure?.share_day_limit_count ?: 0
                }

                Row(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.icon_get_coin),
                        contentDescription = "reward icon step 1",
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .size(48.dp)
                    )
                    Text(
                        text = stringResource(id = R.string.txt_share_reward_share_one, coins, day_limit),
                        modifier = Modifier.padding(start = 16.dp),
                        color = Color(0xCCFFEA79),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(500)
                    )
                }

                // The background is white at low alpha, which draws a faint card behind the three
                // reward steps.
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                        .fillMaxWidth()
                        .height(102.dp)
                        .background(Color(0x0FFFFFFF), shape = RoundedCornerShape(8.dp))
                ) {
                    // Unlike coins, this value is re-read from the session on every recomposition.
                    // The three step texts come from the fragment's getString instead of
                    // stringResource.
                    val shareCoinCount =
                        AccountManager.getSession()?.shareCoinConfigure?.share_coin_count ?: 0
                    val stepOneText = getString(R.string.txt_share_reward_txt_one)
                    val stepTwoText = getString(R.string.txt_share_reward_txt_two)
                    val stepThreeText = getString(R.string.txt_share_reward_txt_three, shareCoinCount)

                    // The three step columns share the width equally, with a 24 dp connector icon
                    // between each pair. The first and last columns add 8 dp of inner padding to
                    // keep clear of the card's edges.
                    Column(
                        modifier = Modifier
                            .padding(start = 8.dp, top = 8.dp)
                            .weight(1f),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.icon_share_reward_step_one),
                            contentDescription = "reward icon step 1",
                            modifier = Modifier.size(48.dp)
                        )
                        Text(
                            text = stepOneText,
                            modifier = Modifier.padding(top = 8.dp),
                            color = colorResource(id = R.color.textColorTitle),
                            fontSize = 12.sp,
                            fontWeight = FontWeight(400),
                            textAlign = TextAlign.Center
                        )
                    }
                    Image(
                        painter = painterResource(id = R.drawable.icon_share_reward_connect),
                        contentDescription = "ic reward connect",
                        modifier = Modifier
                            .size(24.dp)
                            .align(Alignment.CenterVertically)
                            .autoMirror()
                    )
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(top = 8.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.icon_share_reward_step_two),
                            contentDescription = "reward icon step 2",
                            modifier = Modifier.size(48.dp)
                        )
                        Text(
                            text = stepTwoText,
                            modifier = Modifier.padding(top = 8.dp),
                            color = colorResource(id = R.color.textColorTitle),
                            fontSize = 12.sp,
                            fontWeight = FontWeight(400),
                            textAlign = TextAlign.Center
                        )
                    }
                    Image(
                        painter = painterResource(id = R.drawable.icon_share_reward_connect),
                        contentDescription = "ic reward connect",
                        modifier = Modifier
                            .size(24.dp)
                            .align(Alignment.CenterVertically)
                            .autoMirror()
                    )
                    Column(
                        modifier = Modifier
                            .padding(top = 8.dp, end = 8.dp)
                            .weight(1f),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.icon_get_coin),
                            contentDescription = "reward icon step 3",
                            modifier = Modifier.size(48.dp)
                        )
                        Text(
                            text = stepThreeText,
                            modifier = Modifier.padding(top = 8.dp),
                            color = colorResource(id = R.color.textColorTitle),
                            fontSize = 12.sp,
                            fontWeight = FontWeight(400),
                            textAlign = TextAlign.Center
                        )
                    }
                }

                // This is the same share row as ShareItemList, with a larger top gap so it sits
                // apart from the step card.
                LazyRow(
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .heightIn(min = 78.dp)
                        .wrapContentHeight()
                        .fillMaxWidth()
                ) {
                    items(shareItemList) { item ->
                        ShareItem(info = item) { info ->
                            viewModel.onShareItemClick(info = info) {
                                onClose()
                            }
                        }
                    }
                }

                Spacer(
                    modifier = Modifier
                        .height(8.dp)
                        .fillMaxWidth()
                )
            }
        }


    }

    override fun isGuideLoginDialog(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing argument leaves builder null, which sets pendingCount to 0 and leaves the
        // screen drawing nothing.
        val builder = arguments?.getParcelable<Builder>("info")

        viewModel.pendingCount = builder?.position ?: 0

        // Runs in the fragment's lifecycleScope, so events are collected from this call until the
        // fragment is destroyed.
        lifecycleScope.launch {
            viewModel.shareEvents.collect { event ->
                when (event) {
                    is ShareEvent.Toast -> {
                        ToastHelper.show(event.message)
                    }

                    is ShareEvent.Share -> {
                        // A share handed to the system counts as the share done (the page's share count).
                        videoCallback?.invoke()
                        // When the event carries an image, it is saved under "shareimg" plus the
                        // current time in milliseconds plus ".jpg". The follow-up is handed to
                        // ImageClickAction along with the event's url.
                        if (event.bitmap != null) {
                            val fileName = "shareimg" + System.currentTimeMillis() + ".jpg"

                            ImageSaver2.save(
                                image = event.bitmap,
                                context = requireContext(),
                                fileName = fileName,
                                imageSaverCallback = ImageClickAction(this@ShareDialog, event.url)
                            )
                        } else {
                            // Checking activity first keeps requireActivity from throwing once the
                            // fragment is detached. In that case the text share is silently
                            // skipped.
                            if (activity != null) {
                                // A text/plain ACTION_SEND carrying the url, wrapped in a chooser
                                // with an empty title and started with FLAG_ACTIVITY_NEW_TASK.
                                val intent = Intent(Intent.ACTION_SEND)
                                intent.type = "text/plain"
                                intent.putExtra(Intent.EXTRA_TEXT, event.url)
                                requireActivity().startActivity(
                                    Intent.createChooser(intent, "").addFlags(
                                        Intent.FLAG_ACTIVITY_NEW_TASK
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }

        // The view is built entirely in Compose. The onClose lambda given to the screen dismisses
        // this dialog, so every close path in the composables ends in dismiss().
        return ComposeView(requireContext()).apply {
            setContent {
                ScaledContent {
                    ShareDialogScreen(viewModel = viewModel, builder = builder) {
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * The callback runs first so that it fires before the superclass finishes the dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onDismissCallback()
        super.onDismiss(dialog)
    }

    /**
     * The dialog's window exists by onStart. Turning off decor fitting lets the content draw
     * behind the system bars, which is why the composables add statusBarsPadding themselves.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
    }

    /**
     * Makes the status bar transparent and stretches the dialog window to fill the screen, since
     * -1 is MATCH_PARENT for both width and height. setBottomTheme is then applied last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .init()

        dialog?.window?.setLayout(-1, -1)

        setBottomTheme()
    }

}
