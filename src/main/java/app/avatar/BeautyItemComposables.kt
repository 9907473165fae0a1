/*
 * Renders one selectable effect tile: a round 64.dp image with an optional download badge, above a
 * centered name label, and a tap on the whole column reports its model. The item's type and ids
 * decide whether the image is a local selected or unselected drawable or the model's own picture.
 * isSelected then drives the border and label colors, and the download flags pick the badge.
 */
package app.avatar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.beauty.model.AvatarItem
import app.beauty.model.BaseEffectUiModel
import app.beauty.model.BeautyUiModel
import app.beauty.model.FilterUiModel
import app.beauty.model.IxmeTroPartialMakeupSubUiModel
import app.beauty.model.IxmeTroStickerUiModel
import app.beauty.model.IxmeTroStyleMakeupUiModel
import coil.compose.SubcomposeAsyncImage
import com.synomex.base.ext.click
import com.ixmetro.config.IxmeTroConstants

object BeautyItemComposables {

    /**
     * The tile never changes selection itself; it reports the tap and redraws from the next
     * model's isSelected. In the when, a FilterUiModel with id 12001, a style makeup with styleId
     * 2000, or a partial-makeup item whose itemId is in beautyLevels counts as a beauty item;
     * every other type gives false.
     */
    @Composable
    fun BeautyItem(
        model: BaseEffectUiModel,
        onBeautySelected: (BaseEffectUiModel) -> Unit,
    ) {
        // Such items show a local selected/unselected drawable instead of their own image
        val isBeautyItem = when (model) {
            is AvatarItem -> false
            is BeautyUiModel -> false
            is FilterUiModel -> model.id == 12001
            is IxmeTroPartialMakeupSubUiModel -> IxmeTroConstants.beautyLevels.contains(
                model.itemId,
            )

            is IxmeTroStickerUiModel -> false
            is IxmeTroStyleMakeupUiModel -> model.styleId == 2000
        }
        // The click lambda is remembered keyed on model and callback, so it is rebuilt only when
        // either changes.
        Column(
            modifier = Modifier
                .heightIn(min = 96.dp)
                .click(remember(model, onBeautySelected) { { onBeautySelected(model) } }),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Its children stack, so the badge overlays the image; the box takes the image's 64.dp
            // size.
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.Center,
            ) {
                // An Int drawable id or a String URL, both accepted by Coil as model; beauty items
                // ignore imageUrl and imageResId.
                val imageRes = if (isBeautyItem) {
                    if (model.isSelected) R.drawable.selected_avatar_bg else R.drawable.unselect_avatar_bg
                } else if (model.imageUrl.isBlank()) {
                    // A blank or whitespace-only imageUrl falls back to the bundled resource.
                    model.imageResId
                } else {
                    model.imageUrl
                }
                // Modifier order matters: the border spans the full 64.dp, the 4.dp padding leaves
                // a 56.dp image, and a 60.dp radius, above half that side, clips it fully round.
                SubcomposeAsyncImage(
                    model = imageRes,
                    contentDescription = "",
                    modifier = Modifier
                        .size(64.dp)
                        .border(
                            width = 1.5.dp,
                            color = if (!model.isSelected || isBeautyItem) {
                                // No ring for unselected tiles or for beauty items, whose drawable
                                // already shows selection.
                                Color.Unspecified
                            } else {
                                colorResource(R.color.blue_6687FF)
                            },
                            shape = RoundedCornerShape(60.dp),
                        )
                        .padding(4.dp)
                        .clip(RoundedCornerShape(60.dp)),
                    loading = AsyncImageSlots.subcomposeContent,
                    contentScale = ContentScale.Crop,
                )

                // A running download outranks the not-downloaded icon; with neither flag no badge
                // is drawn.
                if (model.isDownloading) {
                    Box(
                        modifier = Modifier
                            .padding(bottom = 6.dp)
                            .align(Alignment.BottomCenter)
                            .size(16.dp)
                            .background(colorResource(R.color.black_25), CircleShape),
                    ) {
                        // With no progress value given, the indicator spins indeterminately.
                        CircularProgressIndicator(
                            modifier = Modifier
                                .size(10.dp)
                                .align(Alignment.Center),
                            color = colorResource(R.color.yellow_FFD730),
                            trackColor = colorResource(R.color.progress_track),
                            strokeWidth = 1.5.dp,
                        )
                    }
                } else if (!model.isDownloaded) {
                    // Like the spinner, the icon sits 6.dp above the image's bottom edge.
                    Box(
                        modifier = Modifier
                            .padding(bottom = 6.dp)
                            .align(Alignment.BottomCenter),
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_avatar_download),
                            contentDescription = "Avatar Download Icon",
                            modifier = Modifier.size(16.dp),
                        )
                    }
                }
            }

            // The fixed 65.dp width wraps longer names onto further centered lines.
            Text(
                text = model.name,
                color = if (model.isSelected) {
                    colorResource(R.color.blue_6687FF)
                } else {
                    colorResource(R.color.color_AAADB4)
                },
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                lineHeight = 14.sp,
                modifier = Modifier
                    .padding(top = 4.dp)
                    .width(65.dp),
                fontWeight = FontWeight.Medium,
            )
        }
    }
}
