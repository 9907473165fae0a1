/*
 * Picks one of six small behaviours by kind: a fixed live_type pair, a fixed event name, two
 * failure loggers, a service-event builder whose parameters depend on stored deep-link maps, and a
 * three-column grid span. Each branch casts its receiver first.
 */
package app.tracking

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import app.log.LogHub
import app.analytics.dsl.DefaultReceiver
import app.analytics.dsl.ReceiverHolder
import com.lanvalix.cake.core.ApiResource
import kvdb.MkvStore
import com.synomex.base.stat.ServiceEventBuilder

class OptionParamFunction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        when (kind) {
            0 -> {
                receiver as DefaultReceiver
                return Pair("live_type", "0")
            }
            1 -> {
                receiver as ReceiverHolder
                return "search_middle_page_click"
            }
            2 -> {
                val failure = receiver as ApiResource.Failure<*>
                LogHub.appLog().i(androidx.appcompat.app.c_2.a("unFollowerOther: 接口错误", failure))
                return kotlin.Unit
            }
            3 -> {
                val builder = receiver as ServiceEventBuilder
                builder.key(UiEventFunction(4))
                val store = MkvStore
                // Each parameter is added only when its config map in MkvStore is non-empty, so
                // with both maps empty the builder carries just the key.
                val deepLinkMap = store.deepLinkConfig().deepLinkMap
                if (!deepLinkMap.isEmpty()) {
                    builder.addParam(EventFieldFunction(4))
                }
                val deepH5LinkMap = store.deepH5LinkConfig().deepH5LinkMap
                if (!deepH5LinkMap.isEmpty()) {
                    builder.addParam(ClickEventFunction(5))
                }
                return kotlin.Unit
            }
            4 -> {
                val failure = receiver as ApiResource.Failure<*>
                LogHub.appLog().i("获取更新配置失败")
                // Error code 16 only logs; every other code also sets the static flag.
                if (!(failure.errorCode == 16)) {
                    com.bumptech.glide.load.engine.k.a = true
                }
                return kotlin.Unit
            }
            else -> {
                receiver as LazyGridItemSpanScope
                // Any kind other than 0 to 4 makes the grid item span three columns.
                val span = GridItemSpan(3)
                return span
            }
        }
    }
}
