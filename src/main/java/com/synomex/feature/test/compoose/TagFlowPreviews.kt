/*
 * Preview section showing two wrapping chip rows stacked in a full-width Column. Both FlowRows use
 * 8.dp gaps between items and between wrapped lines, plus 40.dp horizontal padding. They differ
 * only in how their modifier is built and which chip content they draw.
 */
package com.synomex.feature.test.compoose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TagFlowSection() {
    // Arrangement.Top packs the two rows at the start of the Column rather than spreading them
    // out.
    Column(
        modifier = WindowInsetsPadding_androidKt.b(
            WindowInsetsPadding_androidKt.c(
                SizeKt.d(Modifier, 1.0F)
            )
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.n
    ) {
        FlowRow(
            modifier = SizeKt.f(Modifier, 1.0F).padding(horizontal = 40.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = FlowRowSampleLambdas.flowRowChipsLambda
        )
        // The 40.dp horizontal padding is chained after the modifier returned by the helper call,
        // so it applies on top of whatever that call sets.
        FlowRow(
            modifier = androidx.appcompat.view.menu.a_2.a(Modifier, 40f, currentComposer, Modifier, 1.0F)
                .padding(horizontal = 40.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = FlowRowSampleLambdas.flowRowChipsSizedLambda
        )
    }
}
