/*
 * Shows a popup dialog fragment for one PopUpItemBinding, which the caller must place in the
 * fragment arguments under the key "info", wrapped in the Parcelable Builder. onCreateView reads
 * that item and dismisses at once when it has no image URL. Otherwise it sends an exposure stat
 * event with code 0 and hosts RecommendContent in a ComposeView. The content shows the image with
 * a caption strip, a primary button and a close icon. Every tap on one of these sends a
 * PopupStatEvent, imported as MultiActionHandler, and then dismisses the dialog.
 */
package com.synomex.feature.main.ui.me.dialog

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics.dsl.sendEvent
import app.log.LogHub
import statevent.PopupStatEvent as MultiActionHandler
import com.obronix.grpc.model.sysnotify.PopUpItemBinding
import com.obronix.stat.mtd.StatMtdEvents
import com.synomex.base.ext.ImageSize
import com.synomex.base.ext.NetworkImage
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.widget.AppBaseDialogFragment
import com.synomex.base.widget.compose.ScaledContent
import com.synomex.base.widget.compose.primaryButtonBrush

class RecommendEpisodeDialog : AppBaseDialogFragment() {

    /**
     * Logs before delegating, so each close path passes through here. That includes the taps in
     * RecommendContent and the early exit in onCreateView when there is no image.
     */
    override fun dismiss() {
        LogHub.getDefaultLog().d("onCreateView: \u53d6\u6d88\u4e86\u5427")
        super.dismiss()
    }

    /**
     * Lays out the image, button and close icon in a centered column. All three taps reuse the
     * same event, item id and actionUrl and differ only in the action code they send.
     */
    @Composable
    fun RecommendContent(popUpItemBinding: PopUpItemBinding) {
        // Built once per composition from the item's cid and captured by all three click lambdas
        // below, so every click event carries the same exposure event.
        val event = StatMtdEvents.ExposureEvent(popUpItemBinding.cid)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 32.dp, end = 32.dp)
                .background(Color.Transparent, RoundedCornerShape(16.dp))
        ) {
            // Full-size layer that takes clicks on the empty area around the content
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .noRippleClickable {},
                contentAlignment = Alignment.Center
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // The same 295 by 394 numbers size the dp box and the ImageSize passed to
                    // NetworkImage, so the requested image matches the slot it fills.
                    val imageWidth = 295f
                    val imageHeight = 394f
                    Box(
                        modifier = Modifier
                            .width(imageWidth.dp)
                            .height(imageHeight.dp)
                    ) {
                        NetworkImage(
                            popUpItemBinding.imgUrl,
                            Modifier
                                .clip(RoundedCornerShape(16.dp))
                                .fillMaxSize()
                                .noRippleClickable {
                                    // Tapping the image sends action code 1, the same code as the
                                    // button below, so both taps are reported as the same action.
                                    sendEvent(
                                        MultiActionHandler(
                                            event, 1, popUpItemBinding.id, popUpItemBinding.actionUrl
                                        )
                                    )
                                    dismiss()
                                },
                            imageSize = ImageSize(imageWidth, imageHeight),
                            contentDescription = ""
                        )
                        // Caption strip pinned to the bottom of the image, 16dp above its edge.
                        // The outer gradient stops have no alpha byte, so they are fully
                        // transparent and the dark band fades out toward both sides.
                        Box(
                            modifier = Modifier
                                .padding(bottom = 16.dp)
                                .fillMaxWidth()
                                .height(36.dp)
                                .background(
                                    Brush.linearGradient(
                                        listOf(Color(0x232323), Color(0xFF232323), Color(0x232323))
                                    )
                                )
                                .align(Alignment.BottomCenter)
                        ) {
                            // A single line that ellipsizes, so a long floatText cannot grow the
                            // 36dp strip.
                            Text(
                                text = popUpItemBinding.floatText,
                                modifier = Modifier.align(Alignment.Center),
                                color = colorResource(2131100434),
                                fontSize = 16.sp,
                                fontStyle = FontStyle.Normal,
                                fontWeight = FontWeight(600),
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }
                    // Primary action button. Its width comes from the text's 141dp minimum plus
                    // 16dp of padding on each side, so a short label still gives at least 173dp.
                    Box(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .height(48.dp)
                            .background(primaryButtonBrush(), RoundedCornerShape(24.dp))
                            .noRippleClickable {
                                sendEvent(
                                    MultiActionHandler(
                                        event, 1, popUpItemBinding.id, popUpItemBinding.actionUrl
                                    )
                                )
                                dismiss()
                            }
                    ) {
                        Text(
                            text = popUpItemBinding.button,
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .widthIn(min = 141.dp)
                                .align(Alignment.Center),
                            color = Color.Black,
                            fontSize = 16.sp,
                            fontWeight = FontWeight(600),
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                    // The close icon sends action code 2, which sets a dismissal apart from the
                    // code 1 sent by the image and button taps.
                    Image(
                        painter = painterResource(2131231802),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .size(36.dp)
                            .noRippleClickable {
                                sendEvent(
                                    MultiActionHandler(
                                        event, 2, popUpItemBinding.id, popUpItemBinding.actionUrl
                                    )
                                )
                                dismiss()
                            }
                    )
                }
            }
        }
    }

    /**
     * Parcelable holder for the popup item, used to pass it through fragment arguments. Only the
     * item itself is written and read back.
     */
    class Builder(popUpItemBinding: PopUpItemBinding) : Parcelable {
        val popUpItem: PopUpItemBinding = popUpItemBinding

        /**
         * Lets a Builder be made with no arguments by delegating to the primary constructor with a
         * newly constructed PopUpItemBinding.
         */
        constructor() : this(PopUpItemBinding())

        /**
         * Writes the item as a nested parcelable, which createFromParcel reads back with Builder's
         * class loader.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(popUpItem, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Builder> {
            override fun createFromParcel(parcel: Parcel): Builder {
                // The non-null assertion throws if the parcel entry reads back as null.
                return Builder(parcel.readParcelable<PopUpItemBinding>(Builder::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<Builder?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Turns the "info" argument into the dialog's view. If there is nothing to show, it closes and
     * returns an empty View instead of the Compose content.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val arg = arguments
        // Null when the fragment has no arguments or no Builder under "info".
        val build = arg?.getParcelable<Builder>("info")
        // The safe-call chain makes this true for a missing Builder and also for an empty or null
        // imgUrl. In either case the dialog dismisses before it sends any exposure event.
        if (build?.popUpItem?.imgUrl.isNullOrEmpty()) {
            dismiss()
            return View(requireContext())
        }
        // Here build cannot be null, because a null build makes the chain above null, and that
        // case returns early.
        val popUpItem = build!!.popUpItem
        // Exposure is reported once, with code 0, each time the view is created. This is separate
        // from the click events, which use codes 1 and 2.
        sendEvent(
            MultiActionHandler(
                StatMtdEvents.ExposureEvent(popUpItem.cid),
                0, popUpItem.id, popUpItem.actionUrl
            )
        )
        LogHub.getDefaultLog().d("RecommendEpisodeDialog onCreateView: \u5c55\u793a")

        // Hosts the Compose UI in the fragment's view, with RecommendContent wrapped in
        // ScaledContent.
        return ComposeView(requireContext()).apply {
            setContent {
                ScaledContent {
                    RecommendContent(popUpItem)
                }
            }
        }

    }
}
