/*
 * Shows a pop-up built from a PopUpItemBinding passed in the arguments, and reports each step
 * through StatTracker as a PopupStatEvent carrying the same exposure event, id and action URL.
 * onCreateView reports action 0 and hands the item to RecommendContentLambda inside ScaledContent.
 * In the content, the image and the button report action 1 and the close mark reports action 2.
 * Each of these clicks also dismisses the dialog.
 */
package com.synomex.feature.main.ui.me.dialog

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import stattrack.StatTracker
import statevent.PopupStatEvent
import com.obronix.grpc.model.sysnotify.PopUpItemBinding
import com.obronix.stat.mtd.StatMtdEvents
import com.synomex.base.ext.ImageSize
import com.synomex.base.ext.NetworkImage
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.widget.AppBaseDialogFragment
import com.synomex.base.widget.compose.ScaledContent
import com.synomex.base.widget.compose.primaryButtonBrush
import kotlinx.parcelize.Parcelize

/*
 * The launch schedule's new-user game pop-up (UiEvent.GameNewUserDialog), written from its callers:
 * MainActivityUiEventCollector (Builder(popUpItem) under "info"), RecommendContentLambda
 * (GameNewUserContent), ComposeDispatchLambda (stableFlag). As RecommendEpisodeDialog: the item's
 * image and button go to its link (MultiActionHandler action 1), the close reports action 2.
 */
class GameNewUserDialog : AppBaseDialogFragment() {

    /**
     * Builds the exposure event once from the item's cid and reuses it in all three click reports,
     * so every report from one showing carries the same cid. The image is a fixed 295 by 394 dp
     * card with 16dp corners, and the ImageSize passed holds the same 295 and 394 numbers.
     */
    @Composable
    fun GameNewUserContent(popUpItem: PopUpItemBinding) {
        val event = StatMtdEvents.ExposureEvent(popUpItem.cid)
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            NetworkImage(
                popUpItem.imgUrl,
                Modifier.size(295.dp, 394.dp).clip(RoundedCornerShape(16.dp)).noRippleClickable {
                    // Action 1 is tracked before dismiss() runs. This click only reports and
                    // closes, exactly as the button below does.
                    StatTracker.track(PopupStatEvent(event, 1, popUpItem.id, popUpItem.actionUrl))
                    dismiss()
                },
                imageSize = ImageSize(295f, 394f),
                contentDescription = ""
            )
            Box(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .height(48.dp)
                    .background(primaryButtonBrush(), RoundedCornerShape(24.dp))
                    .noRippleClickable {
                        StatTracker.track(PopupStatEvent(event, 1, popUpItem.id, popUpItem.actionUrl))
                        dismiss()
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(popUpItem.button, Modifier.padding(horizontal = 32.dp), color = Color.Black, fontSize = 16.sp, fontWeight = FontWeight(600))
            }
            // The close mark reports action 2, which separates it from the image and button clicks
            // (action 1) in the same kind of report.
            Text(
                "×",
                Modifier.padding(top = 16.dp).noRippleClickable {
                    StatTracker.track(PopupStatEvent(event, 2, popUpItem.id, popUpItem.actionUrl))
                    dismiss()
                },
                color = Color.White,
                fontSize = 28.sp
            )
        }
    }

    @Parcelize
    class Builder(val popUpItem: PopUpItemBinding) : Parcelable

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        @Suppress("DEPRECATION")
        val popUpItem = arguments?.getParcelable<Builder>("info")?.popUpItem ?: PopUpItemBinding()
        // Action 0 is the showing itself. It is sent from onCreateView, so a view that is
        // re-created for the same dialog reports it again.
        StatTracker.track(PopupStatEvent(StatMtdEvents.ExposureEvent(popUpItem.cid), 0, popUpItem.id, popUpItem.actionUrl))
        return ComposeView(requireContext()).apply {
            // RecommendContentLambda receives the item and this dialog, and the lambda it returns
            // is invoked at once inside ScaledContent.
            setContent { ScaledContent { RecommendContentLambda(popUpItem, this@GameNewUserDialog)() } }
        }
    }

    companion object {
        @JvmField
        val stableFlag = 0
    }
}
