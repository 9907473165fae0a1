/*
 * Draws a panel that shows rule text. A 44dp header holds a back icon that calls close and a
 * centred title. Below it, the caller's ruler string sits in a scrolling text block. The caller's
 * modifier is applied after fillMaxWidth and before the background and clip, so any padding or
 * size it sets also shrinks the rounded background.
 */
package com.obronix.av.room.presentation.screen.audioScore

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.synomex.base.ext.iconStyle
import com.synomex.base.ext.onClickAction
import com.synomex.base.widget.compose.ComposeWidgets

/**
 * The panel keeps no state of its own except the text's scroll position. close is called only from
 * the back icon.
 */
@Composable
fun RulerPanel(
    modifier: Modifier,
    ruler: String,
    close: () -> Unit
) {
    Column(
        Modifier
            .fillMaxWidth()
            .then(modifier)
            .background(
                Color(0xFF181B26),
                RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp)
            )
            .clip(RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp)),//顶部圆角
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(8.dp))
        //标题 规则玩法 部分
        Box(
            Modifier
                .height(44.dp)
                .fillMaxWidth()
            ,
            contentAlignment = Alignment.TopStart
        ) {
            // The icon sits 16dp from the start edge and is vertically centred in the 44dp header
            // row.
            Image(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .size(24.dp)
                    .align(Alignment.CenterStart)
                    .iconStyle()
                    .onClickAction { close() },
                painter = painterResource(R.drawable.av_common_ic_sub_back),
                contentDescription = ""
            )
            // The title is centred on the full header width, not on the space left after the icon.
            Text(
                text = stringResource(R.string.league_ruler_title),
                color = Color.White,
                fontSize = 16.sp,
                modifier = Modifier.align(
                    Alignment.Center
                ),
            )
        }
        Spacer(Modifier.height(8.dp))
        //规则玩法 具体内容
        Text(
            text = ruler,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            color = colorResource(id = R.color.Light_12),
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(
                start = 16.dp,
                end = 16.dp,
                bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
            )
        )
    }

}
