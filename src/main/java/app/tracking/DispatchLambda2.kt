/*
 * Implements one single-argument function whose behaviour is chosen by kind when the object is
 * built, with one captured value that every branch reuses. Kinds 0, 1, 3, 4 and 5 turn a
 * DefaultReceiver into an analytics key-value pair, and kind 2 fills an EventBuilder with an event
 * name and three parameters. Kinds 6 and 9 handle successful ApiResource responses, and kind 7
 * adds rows to a LazyListScope. Kinds 8 and 10 and the else branch forward a flag or an index to a
 * view model. Each branch casts both the receiver and the capture to the types it expects, so a
 * kind paired with the wrong capture throws ClassCastException when invoked.
 */
package app.tracking

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.analytics.dsl.DefaultReceiver
import app.analytics.dsl.EventBuilder
import app.apiresult.ApiResultUtils
import app.codes.IntCodeC
import app.codes.ShowEvent
import app.codes.TabInfo
import app.log.LogHub
import app.lifecycle.LogFormatter
import app.response.ResponseChecks
import app.viewmodels.RoomViewModels
import com.obronix.av.room.model.ApiResult
import com.obronix.av.room.model.ApiResultKt
import com.obronix.av.room.presentation.screen.audioScore.`AudioScoreResultDialogKt$ResultRankList$lambda$18$lambda$17$lambda$16$$inlined$itemsIndexed$default$2`
import com.obronix.av.room.presentation.screen.audioScore.`AudioScoreResultDialogKt$ResultRankList$lambda$18$lambda$17$lambda$16$$inlined$itemsIndexed$default$3`
import com.obronix.grpc.model.room.SeatOnOffRspBinding
import com.obronix.grpc.model.user.BindAccountRespBinding
import com.obronix.gift.viewmodel.GiftPanelViewModel
import com.obronix.stat.mtd.StatMtdEvents
import com.synomex.feature.video.data.VideoDetailsDataSourceRepo
import com.synomex.feature.video.ui.main.VideoDetailViewModel
import com.lanvalix.cake.core.ApiResource
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update

class DispatchLambda2(
    val capture: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Any kind outside 0 to 10 falls into the else branch, which expects an Int receiver and a
     * VideoDetailViewModel capture.
     */
    override operator fun invoke(receiver: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return when (kind) {
            // The value is the code as a decimal string, so a value of 3 yields "tab_name" to "3".
            // The receiver is only cast and is never read.
            0 -> {
                val receiver = receiver as DefaultReceiver
                "tab_name" to (capture as IntCodeC).value.toString()
            }
            // Uses the tab's name rather than a numeric code for the same "tab_name" key.
            1 -> {
                receiver as DefaultReceiver
                "tab_name" to (capture as ShowEvent).tab.name.toString()
            }
            2 -> {
                // Builds a whole event: the name comes from MixedEventLambda2 kind 2, and three
                // parameter lambdas each receive the same TabInfo with kind 1.
                val builder = receiver as EventBuilder
                builder.setEventName(MixedEventLambda2(2))
                val tab = capture as TabInfo
                builder.addParam(ActivityCallback(tab, 1))
                builder.addParam(BackPressCallback(tab, 1))
                builder.addParam(UserInfoCallbacks(tab, 1))
                Unit
            }
            // SeatStateEventLambda builds this kind with a ButtonType capture to supply the area
            // parameter.
            3 -> {
                val receiver = receiver as DefaultReceiver
                "area" to (capture as ButtonType).value.toString()
            }
            4 -> {
                val receiver = receiver as DefaultReceiver
                "ad_platform" to (capture as ItemKind).code.toString()
            }
            5 -> {
                val receiver = receiver as DefaultReceiver
                "cid" to (capture as StatMtdEvents.ClickStatType).cid
            }
            6 -> {
                val success = receiver as ApiResource.Success<*>
                // The raw response is logged before the head is checked, so failed bindings are
                // logged too.
                LogHub.mainLog().i(LogFormatter.format(success.data, "BindAccountViewModel loginThirdForUs: "))
                val rspHead = (success.data as BindAccountRespBinding).rspHead
                // Only a head with code 0 counts as success. A null head or any other code goes to
                // showBindingError instead, and the captured callback is not called.
                if (rspHead != null && rspHead.code == 0) {
                    val data = success.data
                    (capture as (Any?) -> Any?).invoke(data)
                } else {
                    ApiResultUtils.showBindingError((success.data as BindAccountRespBinding).rspHead)
                }
                Unit
            }
            7 -> {
                val receiver = receiver as LazyListScope
                val products = capture as List<*>
                val size = products.size
                // contentType and itemContent both wrap the same captured list, so the item count
                // passed below must stay equal to that list's size.
                val contentType =
                    `AudioScoreResultDialogKt$ResultRankList$lambda$18$lambda$17$lambda$16$$inlined$itemsIndexed$default$2`(products)
                val itemContent =
                    `AudioScoreResultDialogKt$ResultRankList$lambda$18$lambda$17$lambda$16$$inlined$itemsIndexed$default$3`(products)
                // one row per ranked entry, without keys
                receiver.items(size, null, contentType, ComposableLambdaImpl(-1091073711, itemContent, true))
                Unit
            }
            8 -> {
                val flag = receiver as Boolean
                val vm = capture as RoomViewModels
                // The second argument is always false on this path.
                vm.giftViewModel.updateOption(flag, false)
                Unit
            }
            9 -> {
                val receiver = receiver as ApiResource.Success<*>
                val newSeq = "closeSeatMic: 离开麦位"
                LogHub.networkLog().i(newSeq)
                val rspHead = (receiver.data as SeatOnOffRspBinding).rspHead
                // When the head is present, it is converted and stored in the captured ObjectRef
                // so the caller can read it after this lambda returns. A null head leaves the
                // previous element unchanged.
                if (rspHead != null) {
                    val result = ApiResultKt.fromRspHead(rspHead)
                    (capture as Ref.ObjectRef<ApiResult>).element = result
                }
                // This check runs separately from the conversion above, so a failing head is both
                // stored and shown as an error.
                if (ResponseChecks.isRspHeadSuccess((receiver.data as SeatOnOffRspBinding).rspHead).not()) {
                    ApiResultUtils.showBindingError((receiver.data as SeatOnOffRspBinding).rspHead)
                }
                Unit
            }
            10 -> {
                val index = receiver as Int
                (capture as GiftPanelViewModel).onIndexSelected(index)
                Unit
            }
            else -> {
                val intValue = receiver as Int
                val vm = capture as VideoDetailViewModel
                // The repository's shared selectedIndex is written before the UI state, so both
                // hold the same index once this returns.
                VideoDetailsDataSourceRepo.selectedIndex = intValue
                // update applies copy to the flow's current value, so only selectedIndex changes
                // and every other field is kept.
                vm.uiState.update { it.copy(selectedIndex = intValue) }
                Unit
            }
        }
    }
}
