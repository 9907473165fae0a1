/*
 * Each instance acts as one of several small callbacks chosen by case index. Some cases return
 * tracking key/value pairs taken from the captured object and ignore the argument. Others write
 * into Compose state, forward a gift click, store a gift wall response in the view model's state,
 * or set a graphics layer value from an animatable.
 */
package app.tracking

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import app.codes.ShowEvent
import app.codes.TimedRecord
import app.codes.ViewMode
import app.gift2.GiftListItem
import com.obronix.gift.viewmodel.GiftPanelViewModel
import com.obronix.grpc.model.room.gift.GetGiftWallRspBinding
import com.obronix.grpc.model.room.gift.GiftInfoBinding
import com.obronix.stat.bean.EntryVideoSource
import com.lanvalix.cake.core.ApiResource
import com.synomex.feature.main.ui.me.MeViewModel
import kotlinx.coroutines.flow.update
import kotlin.jvm.internal.Ref

@Suppress("UNCHECKED_CAST")
class ParamLambda2(private val captured: Any?, private val caseIndex: Int) :
    Function1<Any?, Any?> {

    override fun invoke(param1: Any?): Any? = when (caseIndex) {

        0 -> {
            // bannerId is paired as it is, without toString, so the second value of the pair keeps
            // its own type.
            val banner = (captured as ShowEvent.HomeBannerShow).bannerId
            "banner_id" to banner
        }

        1 -> {
            // The room_id value comes from the record's endMs, written as decimal text.
            val endTime = (captured as TimedRecord).endMs.toString()
            "room_id" to endTime
        }

        // element is read when the callback runs, so the pair holds whatever was last assigned to
        // the reference before the call.
        2 -> "url" to ((captured as Ref.ObjectRef<Any?>).element)

        3 -> "recommendation_type" to (captured as ViewMode).type.toString()

        4 -> {
            (captured as MutableState<Float>).value = (param1 as Float);
            Unit
        }


        5 -> {
            val goodItem = (param1 as GiftInfoBinding);
            (captured as GiftPanelViewModel).onGiftClick(GiftListItem.PlainGiftItem(goodItem))
            Unit
        }

        6 -> "vid" to (captured as String)

        7 -> {
            // Only a success result is handled; its data replaces the gift wall field, and copy
            // keeps the rest of the UI state.
            val res = param1 as ApiResource.Success<*>

            (captured as MeViewModel).uiState.update {
                it.copy(
                    giftWallListBinding = res.data as GetGiftWallRspBinding,
                )
            }
            Unit
        }


        8 -> {
            val scope = param1 as GraphicsLayerScope
            val animFloat = (captured as Animatable<Float, *>).e()
            scope.l(scope.K1(18) * animFloat)
            Unit
        }

        else -> {
            // Any case index outside 0 to 8 ends up here.
            val id = (captured as EntryVideoSource.MainPage).moduleId
            "source_module_id" to id
        }
    }
}
