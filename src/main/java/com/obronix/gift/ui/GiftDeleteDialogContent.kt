/*
 * Lays out a white rounded card that asks whether to delete this gift effect resource, with cancel
 * and confirm buttons of equal width side by side. The class only holds the two callbacks. Content
 * has to run inside a BoxScope, and each button calls just its own callback when tapped.
 */
package com.obronix.gift.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.base.ext.onClick

internal class GiftDeleteDialogContent(private val cancelAction: () -> Unit, private val confirmAction: () -> Unit) {

    @Composable
    fun BoxScope.Content() {
        // Modifier order matters here: the first 24dp horizontal padding sits outside the white
        // background as a margin, and the trailing 16dp padding sits inside it around the text and
        // buttons.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 24.dp)
                .background(Color.White, RoundedCornerShape(16.dp))
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = "是否删除该礼物特效资源", color = Color.Black, fontSize = 16.sp)
            Spacer(modifier = Modifier.height(40.dp))

            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) on both buttons splits the row evenly once the 20dp spacer is taken
                // out. onClick comes before padding, so the padded area can be tapped too.
                Box(
                    modifier = Modifier.weight(1f).background(Color.LightGray, RoundedCornerShape(8.dp)).onClick { cancelAction() }.padding(horizontal = 16.dp, vertical = 8.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "取消",
                        color = Color.Black,
                        fontSize = 16.sp
                    )
                }
                Spacer(modifier = Modifier.width(20.dp))

                // Same shape and click handling as the cancel button, but filled with the accent
                // color and calling confirmAction.
                Box(
                    modifier = Modifier.weight(1f).background(Color(0xFF2CFF45), RoundedCornerShape(8.dp)).onClick { confirmAction() }.padding(horizontal = 16.dp, vertical = 8.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "确定",
                        color = Color.Black,
                        fontSize = 16.sp
                    )
                }
            }
        }
    }
}
