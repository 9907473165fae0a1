/*
 * Shows a label and a value side by side as two 10sp semibold texts in one start-aligned,
 * vertically centred row. The highlighted flag only decides which string takes each slot. The
 * first slot is always white with 8dp start padding, and the second is always yellow (0xFFFFF945)
 * with 4dp start and 8dp end padding. The instance is a @Composable () -> Unit.
 */
package com.synomex.feature.pay.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 标签和值内容组件
 */
internal class LabelValueContent(
    private val highlighted: Boolean,
    private val label: String,
    private val value: String
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // When highlighted is true, the label leads in white and the value trails in yellow. For
        // example, label "Save" and value "20%" render as "Save 20%", with "20%" in yellow.
        if (highlighted) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        modifier = Modifier.padding(start = 8.dp),
                        text = label,
                        color = Color.White,
                        fontSize = 10.sp,
                        fontWeight = FontWeight(600)
                    )
                    Text(
                        modifier = Modifier.padding(start = 4.dp, end = 8.dp),
                        text = value,
                        color = Color(0xFFFFF945),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            } else {
                // Reversed order: value first, then label
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The strings swap slots here, so the value becomes the white leading text and
                    // the label takes the yellow colour. With the same inputs, this renders "20%
                    // Save" with "Save" in yellow.
                    Text(
                        modifier = Modifier.padding(start = 8.dp),
                        text =  value,
                        color = Color.White,
                        fontSize = 10.sp,
                        fontWeight = FontWeight(600)
                    )
                    Text(
                        modifier = Modifier.padding(start = 4.dp, end = 8.dp),
                        text =  label,
                        color = Color(0xFFFFF945),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
    }
}
