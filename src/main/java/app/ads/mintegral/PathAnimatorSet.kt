package app.ads.mintegral

import android.graphics.Path
import graphics.PathTrimUtils
import java.util.ArrayList
import shapes.TrimPath

class PathAnimatorSet {

    var animators: Any? = null

    constructor() {
        animators = ArrayList<TrimPath>()
    }

    // 此构造不创建列表
    constructor(variant: Int)

    /**
     * 路径变换：倒序对每个未隐藏的裁剪项应用裁剪。
     */
    fun applyToPath(path: Path) {
        // The cast needs animators to hold an ArrayList, but the Int constructor leaves it null.
        val list = animators as ArrayList<*>
        // Items are applied from last to first, and null or hidden items are skipped.
        for (i in list.size - 1 downTo 0) {
            val animator = list[i] as TrimPath?

            if (animator != null && !animator.hidden) {
                // Start and end are divided by 100 and offset by 360, so start 50 gives 0.5 and
                // offset 90 gives 0.25.
                PathTrimUtils.applyTrimPath(path,
                    animator.start.floatValue() / 100f,
                    animator.end.floatValue() / 100f,
                    animator.offset.floatValue() / 360f)
            }
        }
    }
}
