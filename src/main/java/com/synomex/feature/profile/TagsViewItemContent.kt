/*
 * Draws one lazy-grid tag cell: a 32dp rounded translucent pill holding a status icon, a 3dp gap
 * and the tag name. The invoke operator looks up the tag by grid index, then picks the icon and
 * text colour from its status. The passed scope is not used.
 */
package com.synomex.feature.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.grpc.model.room.user.VideoTagBinding
import com.obronix.grpc.model.room.user.VideoTagStatusBinding

/**
 * Grid cell for one video tag: status icon followed by the scrolling tag name.
 */
internal class TagsViewItemContent(private val items: List<VideoTagBinding>) {
  @Composable
  operator fun invoke(
    scope: LazyGridItemScope,
    index: Int
  ) {
    // The grid index must lie within items; an out-of-range index throws before anything is drawn.
    val tag = items[index]

    Row(
      modifier = Modifier
        .height(32.dp)
        .background(color = Color(0x14FFFFFF), shape = RoundedCornerShape(16.dp))
        .padding(horizontal = 8.dp),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
    ){
      val freeIcon: Int
      val colorInt: Color
      // Only kLight gets the free icon and the brighter 0xE5-alpha text. Every other status,
      // including unknown values, falls through to the paid icon and the dimmer 0xB2-alpha text.
      if( tag.statusValue == VideoTagStatusBinding.kLight){
        colorInt = Color(0xE5FFFFFF)
        freeIcon = R.drawable.icon_free_selector
      }else{
        colorInt = Color(0xB2FFFFFF)
        freeIcon = R.drawable.icon_paid_selector
      }
      Image(
        painter = painterResource(id =freeIcon),
        contentDescription = " "
        )

      Spacer(modifier = Modifier.width(3.dp))
      Text(
        text = tag.name,
        color = colorInt,
        fontSize = 12.sp,
        modifier = Modifier.basicMarquee(iterations = Int.MAX_VALUE, initialDelayMillis = 60)
      )
    }
  }
}
