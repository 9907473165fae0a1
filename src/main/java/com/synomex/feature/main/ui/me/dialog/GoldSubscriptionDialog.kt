/*
 * Shows a gold subscription promotion as a dialog fragment whose content is drawn with Compose. A
 * PopUpItemBinding travels into the fragment inside a Parcelable Builder stored in the arguments;
 * onCreateView reads it back, logs a popup-shown stat event and renders renderContent inside
 * ScaledContent. The clicked flag is shared between the subscribe button and dismiss: the button
 * sets it before dismissing, so dismiss reports its click event only when the dialog closes
 * through a path that left the flag false, such as the close icon.
 */
package com.synomex.feature.main.ui.me.dialog

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.grpc.model.sysnotify.PopUpItemBinding
import com.obronix.stat.mtd.StatMtdClickUtils
import com.obronix.stat.mtd.StatMtdEvents
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.widget.AppBaseDialogFragment
import com.synomex.base.widget.compose.ScaledContent
import statevent.PopupStatEvent
import stattrack.StatTracker

/**
 * 金币订阅弹窗
 */
class GoldSubscriptionDialog : AppBaseDialogFragment() {

    companion object {
        /**
         * Arguments key that onCreateView looks up to get the Builder, so whatever fills the
         * fragment arguments must store the Builder under this same key.
         */
        private const val ARGUMENT_VALUE = "info"

    }

    /**
     * Parcelable wrapper that lets the PopUpItemBinding be put into a Bundle and restored with the
     * fragment's arguments.
     */
    class Builder(
        val binding: PopUpItemBinding,
    ) : Parcelable {
        /**
         * No-argument form that wraps a freshly constructed PopUpItemBinding.
         */
        constructor() : this(PopUpItemBinding())

        /**
         * Reads the single parcelable written by writeToParcel, using Builder's class loader; the
         * !! throws if the parcel held null in that slot.
         */
        constructor(parcel: android.os.Parcel) : this(
            binding = parcel.readParcelable(Builder::class.java.classLoader)!!
        )

        /**
         * No file descriptors are written, so no content flags are reported.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
            // Writes only the binding, which keeps the layout in step with the one-field read in
            // the Parcel constructor.
            dest.writeParcelable(binding, flags)
        }

        /**
         * A companion named CREATOR is what the Parcelable mechanism looks up to rebuild Builder
         * instances from a Bundle.
         */
        companion object CREATOR : Parcelable.Creator<Builder> {
            override fun createFromParcel(parcel: android.os.Parcel): Builder = Builder(parcel)
            override fun newArray(size: Int): Array<Builder?> = arrayOfNulls(size)
        }
    }

    /**
     * Set to true only by the subscribe button, just before it dismisses, and read by dismiss to
     * decide whether to report.
     */
    private var clicked = false

    /**
     * Reports StatMtdEvents.GoldSubscription with value 1 on every dismiss while clicked is false,
     * so closing with the X icon reports it but the subscribe button's dismiss does not.
     */
    override fun dismiss() {
        if (!clicked) {
            StatMtdClickUtils.reportClick(StatMtdEvents.GoldSubscription, 1)
        }
        super.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Throws a NullPointerException if the fragment has no arguments or nothing is stored
        // under ARGUMENT_VALUE, so the dialog cannot be shown without a Builder.
        val builder = arguments?.getParcelable<Builder>(ARGUMENT_VALUE)!!

        // Popup-shown event with value 0, sent each time the view is created, so a fragment
        // recreation, for example after rotation, sends it again.
        StatTracker.track(PopupStatEvent(StatMtdEvents.GoldSubscription, 0, "", ""))

        // The whole UI is a single ComposeView; there is no XML layout to inflate.
        return ComposeView(requireContext()).apply {
            setContent {
                ScaledContent {
                    // ScaledContent wraps the layout so every size below goes through it before
                    // being drawn.
                    renderContent(builder.binding)
                }
            }
        }
    }

    /**
     * Lays out the card: a stack holding a background-painted column with title, description,
     * icon, price and subscribe button, plus a VIP header image on top, followed by a close icon
     * underneath. It takes the binding only for its floatText.
     */
    @Composable
    fun renderContent(
        binding: PopUpItemBinding
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp)
                .background(
                    color = Color.Transparent,
                    shape = RoundedCornerShape(16.dp)
                ),
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                // Children of this Box share the same space, so the column and the VIP image below
                // are drawn over each other rather than one after the other.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = Color.Transparent,
                            shape = RectangleShape
                        )
                ) {
                    // 图片（和弹窗等宽，剧照图/主图）
                    Column(
                        modifier = Modifier
                            .padding(top = 70.dp)
                            .fillMaxWidth()
                            .align(Alignment.TopCenter)
                            .paint(
                                painter = painterResource(com.synomex.R.drawable.share_gold_sub_top_logo),
                                contentScale = ContentScale.FillBounds
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Leaves room at the top of the painted background before the title.
                        // Together with the column's 70 dp top padding, this places the title
                        // below the area the 88 dp VIP image covers.
                        Spacer(modifier = Modifier.height(42.dp))

                        Text(
                            text = stringResource(com.synomex.R.string.gold_sub_increase_coin),
                            color = Color(0xE56F3508),
                            fontSize = 24.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            modifier = Modifier.padding(horizontal = 24.dp)
                        )

                        Spacer(modifier = Modifier.height(8.dp))

                        // 描述文字
                        Text(
                            text = stringResource(com.synomex.R.string.gold_sub_unlock_more),
                            color = Color(0x807D481E),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center,
                            modifier = Modifier.padding(horizontal = 24.dp)
                        )

                        Spacer(modifier = Modifier.height(8.dp))

                        // 图标
                        Image(
                            painter = painterResource(com.synomex.R.drawable.share_gold_sub_icon),
                            contentDescription = null,
                            modifier = Modifier.size(80.dp)
                        )

                        // 价格
                        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                            // The CompositionLocalProvider around this Text forces left-to-right
                            // layout, so in a right-to-left locale floatText keeps its
                            // left-to-right order. maxLines = 1 keeps it on a single line.
                            Text(
                                text = binding.floatText,
                                color = Color(0xFFFFB62A),
                                fontSize = 32.sp,
                                fontWeight = FontWeight.ExtraBold,
                                textAlign = TextAlign.Center,
                                maxLines = 1,
                                modifier = Modifier.padding(horizontal = 24.dp)
                            )
                        }

                        Spacer(modifier = Modifier.height(24.dp))

                        // 按钮
                        Box(
                            modifier = Modifier
                                .padding(horizontal = 24.dp)
                                .fillMaxWidth()
                                .height(48.dp)
                                .background(
                                    brush = Brush.linearGradient(
                                        listOf(Color(0xFF705433), Color(0xFF2E1811))
                                    ),
                                    shape = RoundedCornerShape(200.dp)
                                )
                                .noRippleClickable {
                                    // Must be set before dismiss(), because dismiss reads the flag
                                    // to skip its click report. Reversing the two lines would
                                    // report the event for this button too.
                                    clicked = true
                                    dismiss()
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = stringResource(com.synomex.R.string.gold_sub_subscript_now),
                                color = Color.White,
                                fontSize = 18.sp,
                                fontWeight = FontWeight.SemiBold,
                                textAlign = TextAlign.Center
                            )
                        }

                        Spacer(modifier = Modifier.height(24.dp))
                    }

                    // Declared after the column, so it is drawn on top of it. It is 88 dp tall
                    // against the column's 70 dp top padding, so it reaches 18 dp into the painted
                    // background.
                    Image(
                        painter = painterResource(com.synomex.R.drawable.share_gold_sub_icon_vip),
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(88.dp)
                    )
                }
                // Sits below the card, outside the stacking Box, so it never overlaps the VIP
                // image or the button.
                Image(
                    painter = painterResource(com.synomex.R.drawable.ic_dialog_close_btn),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .size(36.dp)
                        .noRippleClickable {
                            // Leaves clicked false, so dismiss reports the GoldSubscription event
                            // with value 1 for this close.
                            dismiss()
                        }
                )
            }
        }
    }
}
