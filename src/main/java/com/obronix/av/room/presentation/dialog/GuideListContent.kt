/*
 * Draws a full-size bottom-sheet panel: a column with rounded top corners, a themed background and
 * navigation-bar padding. It holds a titled list of the current items, followed by a fixed bottom
 * spacer, with 12dp between children.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

@Composable
internal fun GuideListContent(
    items: MutableState<List<Any>>,
) {
    // The clip comes before the background, so the rectangular fill is cut to the rounded corners.
    // The padding comes after it, so the colour also fills the padded area.
    androidx.compose.foundation.layout.Column(
        modifier = androidx.compose.ui.Modifier
            .fillMaxSize()
            .clip(
                RoundedCornerShape(
                    topStart = 24.dp,
                    topEnd = 24.dp
                )
            )
            .background(
                color = com.synomex.base.widget.compose.ColorTokens.color,
                shape = RectangleShape
            )
            .padding(top = 16.dp)
            .navigationBarsPadding(),
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(12.dp)
    ) {
        // This reads items.value during composition, so putting a new list into the MutableState
        // recomposes the panel.
        com.obronix.av.room.presentation.dialog.GiftPanelContent.TitledItemList(
            2131952375,
            items.value,
            remember { app.tracking.MiscLambda2(3) }
        )
        androidx.compose.foundation.layout.Spacer(
            modifier = androidx.compose.ui.Modifier.height(24.dp)
        )
    }
}
