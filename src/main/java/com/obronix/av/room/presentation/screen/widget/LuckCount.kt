package com.obronix.av.room.presentation.screen.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.utils.NumberFormatUtils

/** The host's luck count (the game profit the room's join and its notices give) in the top bar's row; a tap runs [onClick]. */
@Composable
fun LuckCountLogo(modifier: Modifier, luckCount: Double, onClick: () -> Unit) {
    Row(
        modifier = modifier
            .height(24.dp)
            .background(Color(0x33000000), RoundedCornerShape(22.dp))
            .padding(horizontal = 8.dp)
            .noRippleClickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painterResource(R.drawable.room_luck_count_logo), "", Modifier.size(18.dp))
        Spacer(Modifier.width(4.dp))
        Text(NumberFormatUtils.formatCount(luckCount), color = Color(0xCCFFFFFF), fontSize = 12.sp, fontWeight = FontWeight.Bold)
    }
}
