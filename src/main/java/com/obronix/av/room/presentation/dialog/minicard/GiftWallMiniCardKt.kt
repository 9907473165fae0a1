/*
 * Renders the gift-wall entry of the mini card as a 56dp box: a stretched, bordered background
 * image, a title and count column on the left, and up to three gift covers plus an arrow on the
 * right. GiftWallPanel takes the whole response binding and trims its list to the first three
 * items for display. It hands each kept item to GiftCover, which loads that item's gift cover at
 * 32dp. The count line still reports the size of the untrimmed list, so the number shown can
 * exceed the covers drawn.
 */
package com.obronix.av.room.presentation.dialog.minicard

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obronix.grpc.model.room.gift.GetGiftWallRspBinding
import com.obronix.grpc.model.room.gift.GiftWallItemBinding
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.ImageSize
import libx.uikit.ext.autoMirror

/**
 * Loads the cover of one wall item into a 32dp square. An item with no gift yields a null cover,
 * which is passed on to the loader unchanged.
 */
@Composable
fun GiftCover(giftInfo: GiftWallItemBinding) {

    val cover = giftInfo.gift?.cover
    CoilImages.ResizedImage(
        cover,
        modifier = Modifier.size(32.dp),
        imageSize = ImageSize(32.dp, 0),
    )
}

@Composable
fun GiftWallPanel(modifier: Modifier, binding: GetGiftWallRspBinding) {

    // Only the first three items are drawn. With five items, size 5 > 3 selects subList(0, 3), a
    // view over indices 0 to 2. With three or fewer items the list itself is used, so an empty
    // list draws no covers.
    val giftList = binding.giftWallList.run {
        if (size > 3) subList(0, 3) else this
    }

    // The box height is fixed. The background image fills the box and the Row is centred on top of
    // it.
    Box(
        modifier = modifier
            .height(56.dp),
        contentAlignment = Alignment.Center
    ) {

        // 使用 Image，并应用大圆角和描边
        Image(
            painter = painterResource(id = R.drawable.icon_gift_wall_pull_up),
            contentDescription = "bg ",
            modifier = Modifier
                .fillMaxSize()
                .border(1.dp, colorResource(id = R.color.gc_icons_content_default), RoundedCornerShape(12.dp))
                .clip(RoundedCornerShape(12.dp)), // 裁掉圆角外的部分
            contentScale = ContentScale.FillBounds
        )

        Row(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {

                Text(
                    text = stringResource(R.string.live_gift_wall_title),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    color = Color.Unspecified
                )

                Spacer(modifier = Modifier.height(4.dp))

                // The count is taken from the full giftWallList, not from giftList. With five
                // items it formats 5 while only three covers appear.
                Text(
                    text = stringResource(R.string.live_gift_wall_count_format, binding.giftWallList.size),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    color = Color(0x66FAFAFC) // 使用十六进制颜色值
                )
            }

            // The weighted spacer takes all the free width, which pushes the cover row and the
            // arrow to the end of the Row.
            Spacer(Modifier.weight(1f))

            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Compose requires item keys to be unique among the items in this row. Each key
                // here is the item's position in the list.
                itemsIndexed(
                    giftList,
                    key = { index, item ->
                        index
                    }) { index, item ->
                    GiftCover(giftInfo = item)
                }
            }

            // The trailing arrow is inset 8dp from the last cover.
            Image(
                painter = painterResource(R.drawable.icon_back_black_white),
                contentDescription = "arrow",
                modifier = Modifier
                    .padding(start = 8.dp)
                    .autoMirror()
            )
        }
    }
}
