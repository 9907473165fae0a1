package libx.uikit.text

import android.graphics.Paint

// 包裹类，缓存Paint对象
data class CachedPaints(
    val strokePaint: Paint,
    val fillPaint: Paint
)
