/*
 * Holds a fixed string and later draws it as a 14sp, medium-weight title in the secondary text
 * colour.
 */
package com.synomex.feature.video.ui.dialog.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.synomex.R

class SectionTitleItem(
    private val text: String
) {
    @Composable
    fun Content(){
        // The Column holds a single Text, so its top arrangement and start alignment place the
        // title at the top-start of the space it is given.
        Column(
            Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier,
                text = text,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                color = colorResource(id = R.color.color_text_secondary)
            )
        }
    }
}
