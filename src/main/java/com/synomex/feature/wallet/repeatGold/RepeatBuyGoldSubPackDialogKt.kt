/*
 * Draws the repeat-buy gold dialog from the first PayChannel whose loading flag is set. Texts,
 * price, countdown end and goods type all come from that channel's first product's goods info,
 * with empty or default values when there is none. Two keyed effects start the countdown and
 * report the shown item whenever those values change. A close icon below the content calls
 * onClose. highlightedText renders marker-delimited spans in a highlight color.
 */
package com.synomex.feature.wallet.repeatGold

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.synomex.R
import com.synomex.base.ext.click
import com.synomex.base.widget.NinePathWidget
import app.subscription2.PayChannel
import app.subscription2.getPrice

@Composable
fun RepeatBuyGoldSubPackDialogScreen(
    viewModel: RepeatBuyGoldSubViewModel,
    list: SnapshotStateList<PayChannel>,
    onClose: () -> Unit,
) {

    val uiState by viewModel.uiState.collectAsStateWithLifecycle()


    // The first channel with loading set is taken as the shown item, and each value below repeats
    // the same lookup, so all of them describe one channel.
    val activeItem = list.firstOrNull { it.loading.value }
    val rawName = activeItem?.products?.firstOrNull()?.goodsInfoItem?.name.orEmpty()
    // For a name such as "10 Bonus + 100 Gold", the split gives bonusText "10" and amountText
    // "100", the first word of each trimmed half.
    val parts = rawName.split("+")

    // A missing part, such as a name without "+", yields an empty string instead of failing.
    val bonusText = parts.getOrNull(0)?.trim()?.split(" ")?.firstOrNull().orEmpty()
    val amountText = parts.getOrNull(1)?.trim()?.split(" ")?.firstOrNull().orEmpty()

    val priceText = list.firstOrNull { it.loading.value }?.getPrice().orEmpty()


    val descriptionText = list
        .firstOrNull { it.loading.value }
        ?.products?.firstOrNull()
        ?.goodsInfoItem
        ?.tag.orEmpty()

    val rulesText = list
        .firstOrNull { it.loading.value }
        ?.products?.firstOrNull()
        ?.goodsInfoItem
        ?.desc.orEmpty()

    // -1 stands for no loading item or no countDown value.
    val endCountDown =
        list.firstOrNull { it.loading.value }?.products?.firstOrNull()?.goodsInfoItem?.countDown
            ?: -1L
    // Goods type (0 when the item has no goods), or an empty string when no item is loading
    val payType = list
            .firstOrNull { it.loading.value }?.let { it.products.firstOrNull()?.goodsInfoItem?.type ?: 0 } ?: ""
    // Keyed on endCountDown, the effect restarts with the new value, cancelling the previous run.
    // It also runs for -1 when nothing is loading.
    LaunchedEffect(endCountDown) {
        viewModel.repeatBuyGoldCountDown(endCountDown)
    }

    val loadingItem = list.firstOrNull { it.loading.value }
    // Re-reports each time the shown channel changes, including to null.
    LaunchedEffect(loadingItem) {
        reportRepeatBuyGoldSubPack(loadingItem)
    }


    Column(
        modifier = Modifier.padding(horizontal = 40.dp).width(295.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {


        // The content object is built with the current state and texts, then invoked with the
        // nine-patch content lambda's receiver scope.
        NinePathWidget(
            modifier = Modifier,
            background = R.mipmap.bg_repeat_gold_channel,
            content = {
                RepeatGoldDialogContent(
                    packInfo = uiState,
                    selectedItems = list,
                    stateHolder = viewModel,
                    bonusText = bonusText,
                    amountText = amountText,
                    priceText = priceText,
                    descriptionText = descriptionText,
                    rulesText = rulesText,
                    payType = payType
                ).invoke(this)
            }
        )

        Spacer(modifier = Modifier.height(24.dp))
        // The close icon is centered under the content, 24 dp below it.
        val imagedelete: Painter = painterResource(id = R.mipmap.icon_delete)
        val modifier = Modifier
            .size(36.dp)
            .align(Alignment.CenterHorizontally)
            .click {
                onClose()
            }
        val contentDescription = ""
        Image(
            modifier = modifier,
            painter = imagedelete,
            contentDescription = contentDescription
        )
    }

}

// Text enclosed between "#>" and "<#" is drawn in the highlight color.
@Composable
fun highlightedText(
    text: String,
) {
    val annotated = buildAnnotatedString {
        // cursor marks the first character not yet appended.
        var cursor = 0
        while (cursor < text.length) {
            val open = text.indexOf("#>", cursor)
            // With no further opening marker, the rest is appended as plain text.
            if (open == -1) {
                append(text.substring(cursor))
                break
            }
            append(text.substring(cursor, open))
            val close = text.indexOf("<#", open + 2)
            // An opening marker without a closing one is kept literally, marker included, and
            // parsing stops.
            if (close == -1) {
                append(text.substring(open))
                break
            }
            val content = text.substring(open + 2, close)
            // For example, "a#>b<#c" appends "a" as plain text, then "b" in the highlight color,
            // then "c".
            withStyle(SpanStyle(color = Color(0xFFFE1D36))) {
                append(content)
            }
            // Skips the two-character closing marker, so the search resumes right after it.
            cursor = close + 2
        }
    }
    Text(
        text = annotated,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp),
        textAlign = TextAlign.Center,
        fontSize = 14.sp,
        fontWeight = FontWeight.W900,
        color = Color(0xFFBA8060)
    )
}
