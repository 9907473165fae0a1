/*
 * Draws one user's role image and wealth-level pill side by side, with no state of its own; the
 * caller's flags decide which of them appear.
 */
package com.synomex.base.widget.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.R

/**
 * A room user's labels before the name in a room notice: the owner's badge, an admin's mark and the wealth
 * level (gold with the viewer's VIP ring).
 */
@Composable
fun UserLabels(
    modifier: Modifier,
    isRoomOwner: Boolean,
    isRoomAdmin: Boolean,
    isSuperAdmin: Boolean,
    isGoldenRing: Boolean,
    level: Int,
) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(2.dp), verticalAlignment = Alignment.CenterVertically) {
        // The owner check comes first, so an owner also flagged as admin or super admin shows only
        // the owner image; admin and super admin share one image, and both use an empty content
        // description.
        if (isRoomOwner) Image(painterResource(R.drawable.ic_room_owner), "", Modifier.width(20.dp).height(14.dp))
        else if (isRoomAdmin || isSuperAdmin) Image(painterResource(R.drawable.ic_owner_badge), "", Modifier.width(20.dp).height(14.dp))
        // Zero or a negative level hides the pill: level 0 shows nothing, and level 12 shows
        // "Lv.12".
        if (level > 0) {
            // The golden ring swaps both colours together: dark text on a gold fill, otherwise
            // white text on a purple fill.
            Text(
                "Lv.$level",
                color = if (isGoldenRing) Color(0xFF3A2A00) else Color.White,
                fontSize = 10.sp,
                modifier = Modifier
                    .background(if (isGoldenRing) Color(0xFFFFD25C) else Color(0xFF6C5CE7), RoundedCornerShape(7.dp))
                    .padding(horizontal = 4.dp),
            )
        }
    }
}
