/*
 * A test screen with a button that opens a Material3 modal bottom sheet, an image loaded with a
 * placeholder, and a row holding a small circular divider bar. A boolean in remembered state
 * decides whether the sheet is composed. The button sets it and the sheet's dismiss request clears
 * it. The sheet state is created outside that condition, so the same state object is reused each
 * time the sheet opens.
 */
package com.synomex.feature.test.compoose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.c
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.obronix.av.room.presentation.screen.widget.PkDividerBar
import com.synomex.base.ext.ImageWithPlaceholder
import com.obronix.av.sense.EffectListMapper
import app.net.dns.DnsResolverProvider
import app.resource.ClickHandler

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetTestContent() {
    // Delegation with `by` relies on the getValue/setValue imports. It starts false, so no sheet
    // exists until the button is pressed.
    var shouldShowBottomSheetExample by remember {
        mutableStateOf(false)
    }
    // `skipPartiallyExpanded = false` lets the sheet rest half open, which the sheet's text asks
    // the user to swipe past.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    Column(
        modifier = Modifier.fillMaxWidth().c(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Button(
            onClick = { shouldShowBottomSheetExample = true }
        ) {
            Text(text = "Show bottom sheet")
        }
        // The sheet stays in composition only while the flag is true. A swipe down or a tap
        // outside calls `onDismissRequest`, which clears the flag and removes the sheet.
        if (shouldShowBottomSheetExample) {
            ModalBottomSheet(
                onDismissRequest = {
                    shouldShowBottomSheetExample = false
                },
                modifier = Modifier.fillMaxHeight(),
                sheetState = sheetState
            ) {
                Text(
                    "Swipe up to open sheet. Swipe down to dismiss.",
                    modifier = Modifier
                )
            }
        }
        // The image has a fixed 36dp size and an empty description. The error and success blocks
        // get separate handlers.
        ImageWithPlaceholder(
            imageUrl = "https://isparta.github.io/compare-webp/image/gif_webp/webp/2.webp",
            contentDescription = "",
            modifier = Modifier.size(36.dp),
            imageOptions = EffectListMapper(1),
            tintColor = Color.j,
            imageErrorBlock = DnsResolverProvider(6),
            imageSuccessBlock = ClickHandler(9),
        )
        // The row is 48dp tall and centers its content vertically, so the 6dp bar sits halfway
        // down at the start edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            PkDividerBar(
                modifier = Modifier
                    .size(6.dp)
                    .background(Color.e, CircleShape),
                height = 12,
            )
        }
    }
}
