/*
 * Draws the desc of the held Goods as one bold white 16sp text. The instance is itself a
 * @Composable () -> Unit, so callers can pass it straight into a composable content slot.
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
import libx.android.billing.base.model.api.Goods

/**
 * 商品描述内容组件
 */
internal class ChannelItemContent(
    private val goods: Goods
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The 4dp top padding adds space above the text. The colour comes from the white colour
        // resource, so it follows that resource's value.
        Text(
            modifier = Modifier.padding(top = 4.dp),
            text = goods.desc,
            color = colorResource(id = com.synomex.feature.pay.R.color.white),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
