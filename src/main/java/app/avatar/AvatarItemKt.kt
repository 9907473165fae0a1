/*
 * Renders one beauty item tile in a Compose panel: a 66dp cropped image with a rounded border, an
 * optional badge at its bottom-right corner, and a name label underneath. Every visual choice is
 * derived from the BeautyUiModel passed in, and a tap anywhere in the column hands that same model
 * back through onBeautySelected, so the caller owns selection and must recompose with updated
 * flags. The image source, the tint and the label colour all follow the same selected, enabled and
 * noCheck flags. The badge shows a spinner while loading or a download icon when the item is not
 * yet downloaded.
 */
package app.avatar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.beauty.model.BeautyUiModel
import coil.compose.SingletonSubcomposeAsyncImage
import com.synomex.base.ext.click

@Composable
fun AvatarItem(
    model: BeautyUiModel,
    onBeautySelected: (BeautyUiModel) -> Unit
) {
    // An item with a noCheck image shows selection by swapping its picture rather than by tinting,
    // so it never gets the selected tint or the selected label colour.
    val hasNoCheckState = model.noCheckImageResId != null
    // For example, isSelected=true with noCheckImageResId=null gives true, while the same item
    // with a noCheck id gives false.
    val showSelectedState = model.isSelected && !hasNoCheckState
    val avatarShape = RoundedCornerShape(14.dp)

    // Spinner colours for the loading badge; beautyEnd is shared by the selected image tint and
    // the selected label colour.
    val colorBeauty = colorResource(R.color.beauty_color_round_badge_circle)
    val colorBeauty6 = colorResource(R.color.beauty_color_round_badge_circle_6)
    val beautyEnd = colorResource(R.color.beauty_color_panel_dark_border_item_selected)

    Column(
        modifier = Modifier
            .sizeIn(minHeight = 96.dp)
            .click {
                // The tile keeps no state of its own, so the highlight changes only once the
                // caller supplies a model with isSelected updated.
                onBeautySelected(model)
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            contentAlignment = Alignment.Companion.Center
        ) {
            // Chooses what Coil loads: the noCheck drawable when selected and one exists,
            // otherwise the URL, falling back to the local drawable id when the URL is empty or
            // whitespace.
            val targetModel = if (hasNoCheckState && model.isSelected) {
                model.noCheckImageResId
            } else {
                if (model.imageUrl.isBlank()) model.imageResId
                else model.imageUrl
            }
            // The loading slot is empty, so nothing is drawn until the image arrives; padding
            // after the border leaves a 3dp gap, and selected items clip to a 12dp radius instead
            // of 14dp.
            SingletonSubcomposeAsyncImage(
                model = targetModel,
                loading = { },
                modifier = Modifier
                    .size(66.dp)
                    .border(
                        width = 1.5.dp,
                        color = Color(-1L),
                        shape = avatarShape
                    )
                    .padding(3.dp)
                    .clip(if (model.isSelected) RoundedCornerShape(12.dp) else avatarShape),
                colorFilter = when {
                    // The first matching branch wins, so a selected item is tinted beautyEnd even
                    // when it is disabled; a disabled, unselected item gets the other colour, and
                    // anything else is drawn untinted.
                    showSelectedState -> ColorFilter.tint(
                        beautyEnd
                    )

                    !model.isEnable -> ColorFilter.tint(
                        colorResource(2131100430)
                    )

                    else -> null
                },
                contentScale = ContentScale.Crop,
                contentDescription = ""
            )
            // Loading takes precedence: the spinner badge shows while loading, and the download
            // icon only when the item is neither loading nor downloaded.
            if (model.isLoading) {
                // A 16dp circular badge inset 7dp from the image's bottom-right corner.
                Box(
                    modifier = Modifier
                        .align(Alignment.Companion.BottomEnd)
                        .padding(end = 7.dp, bottom = 7.dp)
                        .size(16.dp)
                        .background(
                            colorResource(R.color.red_ed4b54),
                            CircleShape
                        ),
                    contentAlignment = Alignment.Companion.TopStart
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(10.dp)
                            .align(Alignment.Companion.Center),
                        color = colorBeauty,
                        strokeWidth = 1.5.dp,
                        trackColor = colorBeauty6
                    )
                }
            } else {
                if (!model.isDownloaded) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.Companion.BottomEnd)
                            .padding(end = 7.dp, bottom = 7.dp),
                        contentAlignment = Alignment.Companion.TopStart
                    ) {
                        Image(
                            painter = painterResource(R.drawable.beauty_ic_download_stat),
                            contentDescription = "Avatar Download Icon",
                            modifier = Modifier.size(16.dp)
                        )
                    }
                }
            }
        }
        // The fixed 65dp width makes long names wrap centred instead of widening the tile; a
        // selected noCheck item keeps the unselected text colour.
        Text(
            text = model.name,
            modifier = Modifier
                .padding(top = 4.dp)
                .width(65.dp),
            color = if (showSelectedState) beautyEnd else colorResource(2131100430),
            fontSize = 12.sp,
            fontWeight = FontWeight.W800,
            textAlign = TextAlign.Center,
            lineHeight = 14.sp,
        )
    }
}
