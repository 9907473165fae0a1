/*
 * Shows a bottom-sheet share dialog whose content is built in Compose and chosen by the Parcelable
 * Builder passed in through the fragment arguments. The companion factory stores the Builder in
 * the arguments and the three callback lambdas in fields, then shows the dialog. The composables
 * pass the Builder to ShareViewModel, list its share items and call share on a tap. A coroutine
 * started in onCreateView collects the view model's shareEvent and turns each event into a system
 * share intent. For an event that carries a bitmap, the bitmap is first saved to the gallery.
 */
package com.synomex.feature.share

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrimex.utils.ResourceUtil
import com.gyf.immersionbar.ImmersionBar
import com.synomex.ColorRes
import com.synomex.DrawableRes
import com.synomex.StringResIds
import com.synomex.base.ext.mirrorInRtl
import com.synomex.base.ext.saveToGallery
import com.synomex.base.utils.ScreenShotHolder
import com.synomex.base.utils.ShareIntents
import com.synomex.base.widget.BaseDialogFragment
import com.synomex.feature.db.UserDataSourceRepo
import com.synomex.feature.video.ui.main.widget.ScreenshotWidget
import com.safedk.android.utils.Logger
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import v7.RewardStep

/**
 * ✨简介:分享弹窗
 *
 */
class ShareDialog : BaseDialogFragment() {

    /**
     * Fragment-scoped view model. The composables also get it through viewModel(), so the
     * coroutine in onCreateView and the Compose tree work on the same instance and its shareEvent
     * and uiState.
     */
    private val viewModel by viewModels<ShareViewModel>()

    /**
     * Runs from onDismiss on every dismissal, whatever the cause, before the base class handles
     * it.
     */
    private var dismissFunction: () -> Unit = {}

    /**
     * Runs only in the screenshot layout, after the dialog has been dismissed by a tap on the
     * screenshot image.
     */
    private var clickOutsideFunction: () -> Unit = {}

    /**
     * Set by getIns but never invoked by any code in this class.
     */
    private var saveAlbumsFunction: () -> Unit = {}

    companion object {
        /**
         * Creates the dialog, puts the Builder (which may be null) into the arguments under
         * "info", and copies the three lambdas into fields. It then calls show() before returning.
         * All defaults are no-op lambdas. The lambdas live only in fields and the Builder lives
         * only in the Bundle, so onCreateView can rebuild the Builder from the Bundle but not the
         * lambdas.
         */
        fun getIns(
            info: Builder? = null,
            dismissFunction: () -> Unit = {},
            clickOutsideFunction: () -> Unit = {},
            saveAlbumsFunction: () -> Unit = {},
        ): ShareDialog {
            val dialog = ShareDialog()
            val data = Bundle().apply {
                putParcelable("info", info)
            }
            dialog.arguments = data
            dialog.dismissFunction = dismissFunction
            dialog.clickOutsideFunction = clickOutsideFunction
            dialog.saveAlbumsFunction = saveAlbumsFunction
            dialog.show()
            return dialog
        }

        /**
         * Logs a fixed message first, then starts the intent with the given context. A null intent
         * ends the call without starting anything.
         */
        @JvmStatic
        fun startActivitySafely(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }


    /**
     * Reads the Builder back from the arguments; a null value means ShareDialogScreen renders
     * nothing. It then starts collecting shareEvent in the fragment's lifecycleScope. Each event
     * first launches the share through showMoreShare and then calls the optional callback set by
     * withCallback. The returned ComposeView passes dismiss() as the close action, so a tapped
     * share item closes the sheet.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val info = arguments?.getParcelable<Builder>("info")
        lifecycleScope.launch {
            viewModel.shareEvent.collect { event ->
                showMoreShare(event.url, event.bitmap)
                callback?.invoke()
            }
        }
        return ComposeView(requireContext()).apply {
            setContent {
                ShareDialogScreen(
                    builder = info,
                    callback = { dismiss() },
                )
            }
        }
    }


    /**
     * The user callback runs before super.onDismiss, so it fires while the fragment is still
     * attached.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dismissFunction()
        super.onDismiss(dialog)
    }

    /**
     * Sets up ImmersionBar for this fragment with the dialog background color before the base
     * onViewCreated and setBottomTheme run.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        ImmersionBar.with(this, false).apply {
            W(ColorRes.dialogBackground)
            N()
        }
        super.onViewCreated(view, savedInstanceState)
        setBottomTheme()
    }

    /**
     * Chooses the layout from the Builder's shareDialogType. ShareDialogForScreenShot gives a
     * full-size box with an optional screenshot preview above a bottom-aligned share row. Normal
     * gives the coin-reward panel. A null Builder or any other type renders nothing.
     */
    @Composable
    fun ShareDialogScreen(
        shareViewModel: ShareViewModel = viewModel(),
        builder: Builder? = null,
        callback: (() -> Unit)? = null,
    ) {
        // Also assigned directly on the next line, so the view model holds the Builder during the
        // first composition, before this effect runs.
        LaunchedEffect(Unit) {
            shareViewModel.shareDialogBuilder = builder
        }
        shareViewModel.shareDialogBuilder = builder
        val onClose = callback
        when (val type = builder?.shareDialogType) {
            is ShareDialogType.ShareDialogForScreenShot -> {
                with(ScreenShotHolder) {
                    // Reads the bitmap stored in ScreenShotHolder under the "screen_shot" key. The
                    // result is passed to ScreenshotWidget as is, without a null check.
                    val bitmap = getBitmap("screen_shot")
                    Box(
                        modifier = Modifier.fillMaxSize()
                    ) {
                        // Only when the type's screenShot flag is set are the preview and the QR
                        // URL request added. Otherwise only the share row is shown.
                        if(type.screenShot){
                            // The URL comes from uiState and is read again with each new state. It
                            // becomes the loaded QR URL once loadQrUrl updates the state.
                            ScreenshotWidget(
                                url = shareViewModel.uiState.collectAsStateWithLifecycle().value.qrUrl,
                                bitmap = bitmap,
                                onImageClick = {
                                    this@ShareDialog.dismiss()
                                    clickOutsideFunction()
                                },
                            )
                            // Keyed on Unit, so the QR URL is requested once per entry into this
                            // branch, not on each recomposition.
                            LaunchedEffect(Unit) {
                                shareViewModel.loadQrUrl()
                            }
                        }

                        // Given the same close callback as the coin panel, so tapping a share item
                        // also dismisses the dialog.
                        normalView(modifier = Modifier
                            .align(Alignment.BottomCenter),
                            shareViewModel = shareViewModel,
                            callback = onClose)
                    }
                }
            }

            is ShareDialogType.Normal -> shareToGetCoinsPanel(
                shareViewModel = shareViewModel,
                callback = onClose
            )

            else -> {}
        }
    }

    /**
     * Optional hook called after each collected share event, once the share intent has been
     * started or the gallery save has begun. It returns this so it can be chained after getIns.
     */
    private var callback: (() -> Unit)? = null
    fun withCallback(cb: () -> Unit): ShareDialog {
        callback = cb
        return this
    }

    /**
     * Sheet with rounded top corners that explains the share reward and lists the share targets.
     * It stacks a title, a tip line with coin counts, a three-step reward strip and a horizontal
     * row of share items. The caller's modifier is applied after the default width and background.
     */
    @Composable
    fun shareToGetCoinsPanel(
        modifier: Modifier = Modifier,
        shareViewModel: ShareViewModel = viewModel(),
        callback: (() -> Unit)? = null,
    ) {
        // Starts as an empty list, so the item row is empty until the flow emits.
        val shareItems: List<ShareItemInfo> by shareViewModel.shareItems.collectAsState(
            initial = ArrayList()
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = colorResource(ColorRes.dialogBackground),
                    shape = RoundedCornerShape(
                        topStart = 16.dp,
                        topEnd = 16.dp
                    )
                )
                .then(modifier),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(StringResIds.shareToGetCoinsTitle),
                    modifier = Modifier,
                    color = Color.White,
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 16.sp
                )
            }

            // Remembered for as long as this panel stays in the composition. A missing config
            // source or missing share coins gives 0.
            val shareToWTPBaseCoins: Int = remember {
                UserDataSourceRepo.shareConfigSource?.getShareCoins()
                    ?.share_coin_count ?: 0
            }
            // The daily limit falls back to 0 in the same way. Together with the base count it
            // fills the two format arguments of shareRewardTip.
            val shareToMeMaxCoins: Int = remember {
                UserDataSourceRepo.shareConfigSource?.getShareCoins()
                    ?.share_day_limit_count ?: 0
            }

            Row(
                modifier = Modifier
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(DrawableRes.rewardStep3),
                    contentDescription = "reward icon step 1",
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .size(44.dp)
                )
                Text(
                    text = stringResource(
                        StringResIds.shareRewardTip,
                        shareToWTPBaseCoins,
                        shareToMeMaxCoins
                    ),
                    modifier = Modifier.padding(start = 16.dp),
                    color = Color(0xCCFFEA79),
                    fontWeight = FontWeight.Medium,
                    fontSize = 14.sp
                )
            }
            Row(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 16.dp)
                    .fillMaxWidth()
                    .height(102.dp)
                    .background(
                        color = Color(0x0FFFFFFF),
                        shape = RoundedCornerShape(size = 8.dp)
                    ),
            ) {
                // Read again on every composition, unlike the remembered value above
                val shareCoinCount = UserDataSourceRepo.shareConfigSource?.getShareCoins()
                    ?.share_coin_count ?: 0
                // Holds exactly three steps, and the three columns below index them as 0, 1 and 2.
                // Adding or removing a step means changing those columns as well.
                val items = listOf(
                    RewardStep(
                        DrawableRes.rewardStep1,
                        ResourceUtil.getString(StringResIds.shareRewardStep1)
                    ),
                    RewardStep(
                        DrawableRes.rewardStep2,
                        ResourceUtil.getString(StringResIds.shareRewardStep2)
                    ),
                    RewardStep(
                        DrawableRes.rewardStep3,
                        ResourceUtil.getString(
                            StringResIds.shareRewardStep3,
                            shareCoinCount
                        )
                    ),
                )
                // The three step columns share the width equally through weight(1f), and the fixed
                // 24 dp connector images sit between them.
                Column(
                    modifier = Modifier
                        .padding(start = 8.dp, top = 8.dp)
                        .weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(
                        painter = painterResource(id = items[0].icon),
                        contentDescription = "reward icon step 1",
                        modifier = Modifier
                            .size(48.dp)
                    )
                    Text(
                        text = items[0].text,
                        modifier = Modifier.padding(top = 8.dp),
                        color = colorResource(ColorRes.shareItemText),
                        fontWeight = FontWeight.Normal,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                }
                // Connector arrow between steps. mirrorInRtl flips it so that it still points to
                // the next step in right-to-left layouts.
                Image(
                    painter = painterResource(DrawableRes.rewardConnect),
                    "ic reward connect",
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.CenterVertically)
                        .mirrorInRtl()
                )
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(top = 8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(
                        painter = painterResource(id = items[1].icon),
                        contentDescription = "reward icon step 2",
                        modifier = Modifier.size(48.dp)
                    )
                    Text(
                        text = items[1].text,
                        modifier = Modifier.padding(top = 8.dp),
                        color = colorResource(ColorRes.shareItemText),
                        fontWeight = FontWeight.Normal,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                }
                Image(
                    painter = painterResource(DrawableRes.rewardConnect),
                    "ic reward connect",
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.CenterVertically)
                        .mirrorInRtl()
                )
                Column(
                    modifier = Modifier
                        .padding(end = 8.dp, top = 8.dp)
                        .weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(
                        painter = painterResource(id = items[2].icon),
                        contentDescription = "reward icon step 3",
                        modifier = Modifier.size(48.dp)
                    )
                    Text(
                        text = items[2].text,
                        modifier = Modifier.padding(top = 8.dp),
                        color = colorResource(ColorRes.shareItemText),
                        fontWeight = FontWeight.Normal,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
            // Each tap asks the view model to share the tapped item and then calls the close
            // callback. In this dialog that callback dismisses the sheet.
            LazyRow(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .heightIn(min = 78.dp)
                    .wrapContentHeight()
                    .fillMaxWidth(),
            ) {
                items(shareItems) { item ->
                    ShareItem(item) { clickedItem: ShareItemInfo ->
                        shareViewModel.share(clickedItem)
                        callback?.invoke()
                    }
                }
            }
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(8.dp)
            )
        }
    }

    /**
     * Plain share sheet used under the screenshot preview: a title and the same horizontal row of
     * share items. Unlike the coin panel, it adds navigation-bar padding before its background.
     */
    @Composable
    fun normalView(
        modifier: Modifier = Modifier,
        shareViewModel: ShareViewModel = viewModel(),
        callback: (() -> Unit)? = null,
    ) {
        val shareItems: List<ShareItemInfo> by shareViewModel.shareItems.collectAsState(
            initial = ArrayList()
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .background(
                    color = colorResource(ColorRes.dialogBackground),
                    shape = RoundedCornerShape(
                        topStart = 16.dp,
                        topEnd = 16.dp
                    )
                )
                .then(modifier),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(StringResIds.shareTitle),
                    modifier = Modifier,
                    color = colorResource(ColorRes.dialogTitle),
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 16.sp
                )
            }
            // Tap handling matches the coin panel: share first, then close.
            LazyRow(
                modifier = Modifier
                    .padding(top = 8.dp, bottom = 8.dp)
                    .heightIn(min = 78.dp)
                    .wrapContentHeight()
                    .fillMaxWidth(),
            ) {
                items(shareItems) { item ->
                    ShareItem(item) { clickedItem: ShareItemInfo ->
                        shareViewModel.share(clickedItem)
                        callback?.invoke()
                    }
                }
            }
        }
    }

    /**
     * Draws one share target as an icon over a label. A null item draws nothing.
     */
    @Composable
    private fun ShareItem(
        shareItemInfo: ShareItemInfo? = null,
        click: ((ShareItemInfo) -> Unit)? = null
    ) {
        if (shareItemInfo != null) {
            val configuration = LocalConfiguration.current
            // Example: a 368 dp wide screen gives (368 - 8) / 4.5 = 80 dp per item, and the icon
            // is then 80 * 56 / 80 = 56 dp. Narrower screens shrink both in the same ratio.
            val width = configuration.screenWidthDp
            // 4.5 items fit across the screen
            val t = (width - 8).toFloat() / 4.5f
            // The 8 dp start padding is applied inside the computed width, so the padding and the
            // content together take t dp.
            Column(
                modifier = Modifier
                    .width(t.dp)
                    .padding(start = 8.dp)
                    .clickable { click?.invoke(shareItemInfo) },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterResource(shareItemInfo.icon),
                    contentDescription = "ic",
                    modifier = Modifier.size((t * 56 / 80).dp)
                )
                Text(
                    text = stringResource(shareItemInfo.title),
                    modifier = Modifier
                        .padding(top = 8.dp),
                    color = colorResource(ColorRes.shareItemText),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(500),
                    textAlign = TextAlign.Center,
                )
            }
        }
    }


    /**
     * With a bitmap, it saves the bitmap to the gallery under a name made unique by the current
     * time in milliseconds. Only once saveToGallery reports the saved URI does it start an image
     * share intent built from the URL and that URI. Without a bitmap, it starts a text share
     * intent with only the URL. Each path goes through startActivitySafely with the hosting
     * activity.
     */
    private fun showMoreShare(url: String, bitmap: Bitmap?) {
        if (bitmap != null) {
            val displayName = "obronix" + System.currentTimeMillis() + ".jpg"
            bitmap.saveToGallery(
                requireContext(),
                displayName,
                onSaved = { uri ->
                    startActivitySafely(
                        requireActivity(),
                        ShareIntents.createImageShareIntent(url, uri)
                    )
                }
            )
        } else {
            startActivitySafely(
                requireActivity(),
                ShareIntents.createTextShareIntent(url)
            )
        }
    }


    /**
     * Parcelable so it can travel in the fragment arguments. With no arguments, sourceCode is 0
     * and the type is Normal, which shows the coin-reward panel.
     */
    @Parcelize
    class Builder(
        val sourceCode: Int = 0,
        val shareDialogType: ShareDialogType = ShareDialogType.Normal(),
    ) : Parcelable
}
