/*
 * Renders goods.desc as bold white 16sp text with 4dp top padding, which is the same output as
 * ChannelItemContent. As a @Composable () -> Unit, an instance is invoked like a composable
 * lambda.
 */
package com.synomex.feature.pay.widget

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.feature.pay.R
import libx.android.billing.base.model.api.Goods

class ConfigFailureHandler(
    private val goods: Goods
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        // Reads desc from the held Goods on each call to invoke. The white colour is resolved from
        // resources at composition time.
        Text(
            text = goods.desc,
            color = colorResource(id = R.color.white),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(top = 4.dp)
        )
    }

}
