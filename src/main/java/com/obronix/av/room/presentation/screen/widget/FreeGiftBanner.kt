/*
 * Shows a chip with the free gift's cover image and progress while the growth view model holds a
 * gift. Tapping the chip sets a local flag that opens the new user gift dialog. Only that flag
 * controls the dialog, so the dialog stays up even if the gift becomes null in the meantime.
 */
package com.obronix.av.room.presentation.screen.widget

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.room.presentation.screen.newuser.NewUserGiftActivityDialog
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.noRippleClickable
import app.viewmodels.RoomViewModels

/** Free gift progress chip; tapping it opens the new user gift dialog. */
@Composable
fun FreeGiftBanner(viewModels: RoomViewModels) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and a
    // null value hides the chip.
    val gift by viewModels.growthViewModel.roomFreeGift.collectAsStateWithLifecycle()
    // remember keeps the flag across recompositions only, so it resets once this composable leaves
    // the composition.
    var showNewUserDialog by remember { mutableStateOf(false) }
    gift?.let {
            Row(
                modifier = Modifier
                    .height(24.dp)
                    .background(Color(0x33000000), RoundedCornerShape(22.dp))
                    .padding(horizontal = 8.dp)
                    .noRippleClickable {
                        showNewUserDialog = true
                    },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val imgUrl = it.freeInfo?.cover
                CoilImages.ScaledImage(imgUrl, Modifier.size(18.dp), contentDescription = "")
                Spacer(modifier = Modifier.width(4.dp))
                // With progress 3 and required 5 the text is "3/5"; when required is zero or
                // negative, only "3" is shown.
                val text = buildString {
                    append(it.progress)
                    if (it.required>0){
                        append("/${it.required}")
                    }
                }
                Text(
                    text = text,
                    color = Color(0xCCFFFFFF),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
            }
    }
    if (showNewUserDialog) {
        // The dismiss callback clears the flag, which removes the dialog on the next
        // recomposition.
        NewUserGiftActivityDialog(viewModels) { showNewUserDialog = false }
    }
}
