/*
 * Stateless callback that maps kind to a fixed result: an event key String for a KeyScope, a
 * position Pair, a negated Int, a grid span, a Unit after logging, or a null test for any unlisted
 * kind.
 */
package app.tracking

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import app.analytics.dsl.KeyScope
import app.analytics.dsl.ParamScope
import app.log.LogHub
import com.lanvalix.cake.core.ApiResource
import com.synomex.feature.video.ui.dialog.BottomMorePanelDialog
import com.synomex.video_sdk.exo.player.player.QualityItem
import libx.android.billing.base.model.api.Goods

class ItemKeyLambda(val kind: Int): Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> { p1 as KeyScope; "live_game_promotion_show" }
            1 -> { p1 as KeyScope; "live_client_page_click" }
            2 -> { p1 as KeyScope; "home_drama_bar_show" }
            3 -> { p1 as ParamScope; "position" to "1" }
            // Negation uses Int arithmetic. For example, 5 gives -5, while Int.MIN_VALUE overflows
            // back to itself.
            4 -> { p1 as Int; -p1 }
            5 -> { p1 as ApiResource.Failure;
                LogHub.getMainLog().i(" 黑名单数据加载失败： ${p1.msg}")
                Unit }
            6 -> { p1 as KeyScope; "completepayment" }

            7 -> { p1 as QualityItem;
            BottomMorePanelDialog.stableState
            Unit
            }

            // Each item takes 3 grid columns.
            8 -> { p1 as LazyGridItemSpanScope; GridItemSpan(3) }
            9 -> { p1 as Goods; Unit }
            else -> p1 == null
        }
    }
}
