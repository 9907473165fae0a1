/*
 * Uses source according to kind. Kinds 0 to 4 and any kind above 8 return an analytics pair built
 * from a field of source. Kinds 5 to 7 write p1 into state or a view model and return Unit, and
 * kind 8 wraps a PlayerControl in a dispose result.
 */
package app.tracking

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize
import com.obronix.stat.apm.ApmStatLaunchUtils
import com.obronix.stat.mtd.MiniProfileShowSource
import com.obronix.stat.mtd.StatMtdEvents
import com.obronix.stat.mtd.StatMtdRechargeUtils
import com.synomex.feature.main.ui.me.relation.model.RelationItem
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import com.synomex.feature.video.ui.main.reclive.VideoRecLiveDisposeResult
import com.synomex.video_sdk.base.PlayerControl
import app.dalneza.tag.DalneZaTagBean
import kotlin.Pair

class ParamPairProvider(val source: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> Pair("cid", (source as StatMtdEvents.ClickStatType).cid)
        1 -> Pair("sub_tab", (source as ViewUserFlowRecomposer.SubTab).code.toString())
        2 -> Pair("button_type", (source as ButtonType).value.toString())
        // A null source gives the string "null", because calling toString on a null receiver
        // returns that text.
        3 -> Pair("button", (source as StatMtdRechargeUtils.Button?)?.getCode().toString())
        4 -> Pair("source", (source as MiniProfileShowSource).value.toString())
        5 -> {
            val v = p1 as Int
            (source as RelationItem).selectedState.value = v
            Unit
        }
        6 -> {
            val list = p1 as List<DalneZaTagBean>
            // Makes one loadTagRooms call per tag, each with 1 and false. An empty list loads
            // nothing.
            list.forEach { item -> (source as SocialSquareViewModel).loadTagRooms(1, item.tagItem, false) }
            Unit
        }
        7 -> {
            val measured = p1 as IntSize
            (source as MutableIntState).intValue = (measured.packedValue shr 32).toInt()
            Unit
        }
        8 -> VideoRecLiveDisposeResult(source as PlayerControl)
        else -> Pair("ttfd_launch_scene", (source as ApmStatLaunchUtils.LaunchScene).getDesc())
    }
}
