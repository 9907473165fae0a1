package com.obronix.av.room.presentation.screen.layout

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.d
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obronix.av.room.presentation.screen.widget.LoadImage
import com.synomex.base.ext.resolveUrl

/**
 * 动画可见时显示的内容
 * 
 * 按给定字符串加载图片，宽度铺满
 */
fun animatedTextLabel(title: String): @Composable AnimatedVisibilityScope.() -> Unit = {
    LoadImage(
        title.resolveUrl(),
        Modifier.d(1f)
    )
}
