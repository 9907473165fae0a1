/*
 * Keeps a shared map from image path to its vibrant color and publishes it as a StateFlow, so
 * observers see each new entry. savePaletteColor skips empty paths and paths already stored. It
 * then loads the image with Coil on the IO dispatcher, lets Palette extract colors asynchronously,
 * and stores the VIBRANT swatch's RGB by publishing a new copy of the map.
 */
package com.synomex.util

import androidx.palette.graphics.Palette
import androidx.palette.graphics.Target
import androidx.core.graphics.drawable.toBitmap
import com.synomex.base.app.AppInfoData
import coil.imageLoader
import coil.request.ImageRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

object PaletteHelper {
    private val _paletteColors = MutableStateFlow<Map<String, Int>>(mutableMapOf())
    val paletteColors: kotlinx.coroutines.flow.StateFlow<Map<String, Int>> get() = _paletteColors

    fun savePaletteColor(path: String?) {
        if (path.isNullOrEmpty()) {
            return
        }
        // 检查是否已经存在颜色
        if (_paletteColors.value[path] != null) {
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            // 使用 Coil 加载图片
            val request =
                ImageRequest.Builder(AppInfoData.appContext).data(path)
                    .allowHardware(false) // 禁用硬件位图，Palette需要读取像素
                    .build()
            val result =
                AppInfoData.appContext.imageLoader.execute(request)
            // 如果得到图片，则提取颜色
            val bitmap = result.drawable?.toBitmap()
            if (bitmap != null) {
                // If the image fails to load or has no vibrant swatch, nothing is stored, so a
                // later call for the same path tries again.
                Palette.Builder(bitmap).generate { palette ->
                    val swatch = palette?.getSwatchForTarget(Target.VIBRANT)
                    if (swatch != null) {
                        // A new map copy is assigned instead of changing the old one, because
                        // StateFlow emits only when the new value is not equal to the current one.
                        _paletteColors.value = _paletteColors.value.toMutableMap().apply {
                            // 保存提取的 Vibrant 颜色
                            this[path] = swatch.rgb
                        }
                    }
                }
            }
        }
    }
}
