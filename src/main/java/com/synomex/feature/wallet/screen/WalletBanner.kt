/*
 * Shows the wallet banner through CommonBanner. Item clicks are ignored, and the countdown holder
 * is created with true.
 */
package com.synomex.feature.wallet.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.synomex.base.ext.compose.CountdownHolder
import com.synomex.base.widget.compose.getScreenWidthDp
import com.synomex.common.widget.banner.BannerItem
import com.synomex.common.widget.banner.CommonBanner

/**
 * 界面区域 - Banner.
 *
 * 钱包 Banner.
 *
 * @param modifier 修饰符.
 * @param spacingDp Banner 高度(dp)，默认按屏幕宽度比例计算.
 * @param imageUrlList 图片地址列表.
 */
@Composable
fun WalletBanner(
    modifier: Modifier,
    spacingDp: Float = (getScreenWidthDp() - 32) / 343 * 62,
    imageUrlList: List<BannerItem>
) {
    // The default height scales 62 by the screen width, measured against 343 after removing 32dp
    // of margins. For example, a 375dp screen gives (375-32)/343*62 = 62.
    CommonBanner(
        modifier = modifier,
        banners = imageUrlList,
        height = spacingDp.toFloat(),
        onItemClick = { _, _ -> },
        countdown = CountdownHolder(true),
    )
}
