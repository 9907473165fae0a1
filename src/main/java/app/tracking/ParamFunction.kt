/*
 * Picks one callback behavior per instance by case index. The first four cases return tracking
 * key/value pairs. The rest handle Compose layout and popup values, seat muting, gift panel
 * sizing, grid spans and a subscription purchase event. A wrong captured object or argument throws
 * at its cast.
 */
package app.tracking

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.c
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import app.codes.ShowEvent
import com.obronix.av.room.presentation.viewmodel.PrepareLiveViewModel
import com.obronix.gift.viewmodel.GiftPanelViewModel
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding
import com.obronix.grpc.model.room.broadcast.AudioSeatMngNtyBinding
import com.obronix.stat.bean.TradeWalletPageSource
import com.obronix.stat.mtd.StatMtdClickUtils
import com.synomex.base.widget.compose.popup.PopupState
import com.synomex.feature.wallet.WalletViewModelRefactored
import com.synomex.feature.wallet.model.ProductDetailsSelf

class ParamFunction(
    private val captured: Any?, private val caseIndex: Int
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> { "action" to (captured as StatMtdClickUtils.ClickData).action.toString() }

        1 -> "popularity_score" to (captured as ShowEvent.HomeRoomItemShow).hotScore

        // A null captured value gives the text "null", because toString on a nullable receiver
        // returns that string.
        2 -> "vid" to (captured as Int?).toString()


        3 -> {
            "source" to (captured as TradeWalletPageSource).source.toString()
        }

        4 -> {
            captured as PrepareLiveViewModel

            captured.showLeakPermission(true)
            Unit
        }

        5 -> {
            (captured as MutableState<Rect>).value = (p1 as LayoutCoordinates).c()
            Unit
        }

        // The argument seat comes first, and the captured notification's seatInfo is used only
        // when the argument is null; if both are null, the result is null rather than a muted
        // copy.
        6 -> ((p1 as AudioSeatInfoBinding?) ?: (captured as AudioSeatMngNtyBinding).seatInfo)
            ?.copy(muted = true)

        7 -> {
            (captured as GiftPanelViewModel).pendingCount.h((p1 as IntSize).height)
            Unit
        }

        8 -> {
            (captured as PopupState).let { popup ->
                val gallerySpace = if (popup.items.value.size > 1) popup.horizontalOffset.a().toInt() else 0
                IntOffset(gallerySpace, 0)
            }
        }

        // An empty captured list gives a span of 1, and any non-empty list a span of 2.
        9 -> GridItemSpan(
            if ((captured as List<Any>).isEmpty()) {
                1
            } else {
                2
            }
        )

        else -> {
            // Any case index outside 0 to 9 reaches this branch, which wraps the given product in
            // a BuySubscriptionEvent and sends it to the wallet view model.
            val v = (p1 as ProductDetailsSelf)

            (captured as WalletViewModelRefactored).sendEvent(
                (
                    WalletViewModelRefactored.WalletEvent.BuySubscriptionEvent(
                        v
                    )
                    )
            )
            Unit
        }
    }
}
