/*
 * Shows the share dialog as a Compose screen inside a dialog fragment. The companion function puts
 * content and link into the fragment arguments and shows it. onCreateView hosts ShareDialogContent
 * in a ComposeView, which reads those arguments back and calls CommonShareScreen. That screen
 * starts with an empty item list, fills it through loadShareItems, and draws a title bar above a
 * horizontally scrolling row of ShareItemButton entries. A click hands the item to a
 * ShareItemClickAction, which shares or copies the link and then runs the close callback that
 * dismisses the fragment.
 */
package com.synomex.feature.dialog.share

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gyf.immersionbar.ImmersionBar
import com.synomex.base.databean.ShareItemInfo
import com.synomex.base.ext.safeClickable
import com.synomex.base.widget.AppBaseDialogFragment
import com.synomex.base.widget.compose.ColorTokens
import com.synomex.base.widget.compose.ScaledContent

class ShareDialog2 : AppBaseDialogFragment() {

    companion object {
        /**
         * Arguments are set before show, so ShareDialogContent can read them back under the keys
         * content and link, and Fragment arguments are kept if the fragment is recreated.
         */
        fun ShareDialog(context: Context, content: String, link: String) {
            val dialog = ShareDialog2()
            val bundle = Bundle()
            bundle.putString("content", content)
            bundle.putString("link", link)
            dialog.arguments = bundle
            dialog.show(context)
        }
    }


    @Composable
    @Preview
    fun CommonShareScreen(
        content: String,
        link: String,
        onClose: () -> Unit,
    ) {
        // Starts empty, so the first frame shows only the title and an empty row until
        // loadShareItems assigns the real list and the row recomposes.
        val shareItemList = remember { mutableStateOf(emptyList<ShareItemInfo>()) }
        val context = LocalContext.current

        val scope = rememberCoroutineScope()
        // Keyed on Unit, so the list is loaded once when the screen enters composition and not
        // again on recomposition, even if content or link change.
        LaunchedEffect(Unit) {
            loadShareItems(content, link, shareItemList)
        }

        // Only the top corners are rounded, and navigationBarsPadding keeps the items above the
        // system navigation bar.
        Column(
            Modifier
                .fillMaxWidth()
                .background(
                    color = ColorTokens.color, RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp)
                )
                .navigationBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier.fillMaxWidth().height(48.dp), contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(2131952075),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(600),
                    color = colorResource(2131100434),
                )
            }

            // heightIn keeps the row at least 78 dp tall even while the list is empty, and
            // horizontalScroll lets items past the screen edge be scrolled into view.
            Row(
                modifier = Modifier
                    .padding(
                        top = 8.dp, bottom = 8.dp
                    )
                    .heightIn(min = 78.dp)
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState())
            ) {
                // The click action does not depend on the item; ShareItemButton supplies the item
                // when it invokes the action.
                shareItemList.value.forEach {
                    // 仅在上下文、作用域或参数变化时重新创建点击回调
                    val onItemClick = remember(context, scope, content, link, onClose) {
                        ShareItemClickAction(
                            context, scope, content, link, onClose
                        )
                    }
                    ShareItemButton(
                        modifier = Modifier,
                        shareItemInfo = it,
                        onClick = onItemClick
                    )
                }
            }
        }

    }


    @Composable
    fun ShareItemButton(
        modifier: Modifier,
        shareItemInfo: ShareItemInfo,
        onClick: (ShareItemInfo) -> Unit
    ) {
        val configuration = LocalConfiguration.current
        val itemMargin = 8
        // Worked example: with screenWidthDp 360 the usable width is 352, each item is 352 / 4.5 ≈
        // 78.2 dp wide, and the icon is 78.2 × 56 / 80 ≈ 54.8 dp, so about four and a half items
        // fit across.
        val screenWidth = configuration.screenWidthDp - itemMargin
        val actualItemWidth = (screenWidth / 4.5F)

        val actualIconWidth = (actualItemWidth * 56 / 80).dp
        // Remembered on item and callback, so safeClickable gets the same lambda across
        // recompositions unless either one changes.
        val onSafeClick = remember(shareItemInfo, onClick) {
            { onClick(shareItemInfo) }
        }
        // width comes before padding, so the 8 dp start padding is taken out of the item width
        // instead of widening it.
        Column(
            modifier = modifier
                .width(width = actualItemWidth.dp)
                .padding(start = 8.dp)
                .safeClickable(onSafeClick),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(shareItemInfo.icon),
                contentDescription = "ic",
                modifier = Modifier.size(size = actualIconWidth)
            )

            Text(
                text = stringResource(shareItemInfo.title),
                modifier = Modifier.padding(top = 8.dp),
                fontSize = 12.sp,
                fontWeight = FontWeight(500),
                color = colorResource(2131100430),
                textAlign = TextAlign.Center
            )
        }
    }


    override fun shouldApplyTheme(): Boolean {
        return false
    }

    override fun isGuideLoginDialog(): Boolean {
        return true
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        // The fragment passes itself so ShareDialogContent can read its arguments and dismiss it;
        // ScaledContent wraps the whole screen.
        val composeView = ComposeView(context).apply {
            setContent {
                ScaledContent {
                    ShareDialogContent(this@ShareDialog2)
                }
            }
        }
        return composeView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // statusBarColor takes a color resource id, and init applies the options; this runs before
        // super.onViewCreated, with setBottomTheme called last.
        ImmersionBar.with(this).apply {
            autoStatusBarDarkModeEnable(true)
            statusBarColor(2131099875)
            init()
        }
        super.onViewCreated(view, savedInstanceState)

        setBottomTheme()
    }


}

/**
 * The H5 share sheet's row: each platform whose app is installed (ShareProviders' handlers), then
 * copy link and the system share, which are always there.
 */
internal suspend fun loadShareItems(content: String, link: String, state: androidx.compose.runtime.MutableState<List<ShareItemInfo>>) {
    // Items are added in display order: platform items in this fixed sequence when available, then
    // Link and More, so the row never holds fewer than two items.
    val items = ArrayList<ShareItemInfo>()
    if (com.jalnedor.mob_sdk.share.ShareProviders.textSharer.isAvailable()) items += ShareItemInfo.Facebook
    if (com.jalnedor.mob_sdk.share.ShareProviders.imageSharer.isAvailable()) items += ShareItemInfo.Twitter
    if (com.jalnedor.mob_sdk.share.ShareProviders.linkSharer.isAvailable()) items += ShareItemInfo.WhatsApp
    items += ShareItemInfo.Link
    items += ShareItemInfo.More
    // Assigning a new list to state.value recomposes the row in CommonShareScreen that reads it.
    state.value = items
}
