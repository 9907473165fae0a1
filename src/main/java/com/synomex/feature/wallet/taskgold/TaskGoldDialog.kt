/*
 * Shows a full-screen promotional pop-up as a dialog fragment. show wraps a PopUpItemBinding in a
 * Parcelable Builder and stores it in the fragment arguments under "info". onCreateView reads it
 * back and composes PopUpContent inside a ComposeView. The content draws a dimmed mask holding the
 * item's image, an optional button and a close icon, and the image, button, close icon and system
 * back each call dismiss. The caller's callback is registered as the dismiss listener.
 */
package com.synomex.feature.wallet.taskgold

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.grpc.model.sysnotify.PopTypeBinding
import com.obronix.grpc.model.sysnotify.PopUpItemBinding
import com.obronix.stat.mtd.StatMtdEvents
import com.synomex.base.ext.ScaledImage
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.widget.AppBaseDialogFragment
import com.synomex.base.widget.compose.ScaledContent
import com.synomex.feature.wallet.R
import app.ui.animation.GradientTextViews.GradientBackgroundLabel

class TaskGoldDialog : AppBaseDialogFragment() {

    companion object {

        /**
         * 页面弹窗
         */
        fun show(
            context: Context,
            builder: Builder,
            dismissFunction: () -> Unit
        ): TaskGoldDialog {
            // The Builder goes through the arguments bundle rather than a field, so the fragment
            // framework can restore it when it recreates the fragment; the key must match the one
            // read in onCreateView.
            val dialog = TaskGoldDialog()
            val args = Bundle()
            args.putParcelable("info", builder)
            dialog.arguments = args
            // The listener is registered before show, so it is in place before the dialog is
            // displayed.
            dialog.setOnDismissListener { dismissFunction.invoke() }
            dialog.show(context)
            return dialog
        }
    }

    @Composable
    fun PopUpContent(popUpItemBinding: PopUpItemBinding) {
        // Keyed on the binding, so the event is chosen once per item and rebuilt only for a
        // different binding; a recommended-video pop-up carries its cid, and any type not listed
        // falls back to ClickEvent.
        val statSource = remember(popUpItemBinding) {
            when (popUpItemBinding.popTypeValue) {
                PopTypeBinding.PRecommendedVideo -> StatMtdEvents.ExposureEvent(popUpItemBinding.cid)
                PopTypeBinding.PH5Task -> StatMtdEvents.ShareEvent
                PopTypeBinding.PFirstLogin -> StatMtdEvents.FirstLoginEvent
                PopTypeBinding.PToLiveTask -> StatMtdEvents.ToLiveTaskEvent
                PopTypeBinding.PToAudioTask -> StatMtdEvents.StatSourceCylaRa
                PopTypeBinding.PRenewVip -> StatMtdEvents.RenewVipEvent
                PopTypeBinding.PCoinSubRwd -> StatMtdEvents.EventType
                PopTypeBinding.PAdUnlock -> StatMtdEvents.AdUnlockEvent
                else -> StatMtdEvents.ClickEvent
            }
        }

        // System back closes the pop-up.
        BackHandler {
            dismiss()
        }

        //点击遮罩
        val maskModifier =
            Modifier
                .fillMaxSize()
                .background(Color.Black.copy(0.6f), shape = RectangleShape)
                .noRippleClickable {}

        // The mask covers the screen in black at 60% alpha; its click handler is empty, so taps on
        // the dim area do not close the pop-up.
        Box(
            modifier = maskModifier,
            contentAlignment = Alignment.Center
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // This Box stacks the button over the lower part of the image. The image is padded
                // 40dp on each side before the clip and size are applied, so the rounded corners
                // fall on the 295 by 394dp image itself and not on its padding.
                Box(
                    contentAlignment = Alignment.Center,
                ) {
                    //点击图片
                    ScaledImage(
                        popUpItemBinding.imgUrl,
                        Modifier
                            .padding(horizontal = 40.dp)
                            .clip(RoundedCornerShape(16.dp))
                            .width(295.dp)
                            .height(394.dp)
                            .noRippleClickable { dismiss() },
                        contentDescription = ""
                    )
                    //点击按钮
                    if(popUpItemBinding.button.isNotEmpty()) {
                        // Shown only when the item has button text. It is pinned to the bottom
                        // centre of the image, 16dp above the edge and 263dp wide against the
                        // image's 295dp, and a tap dismisses the pop-up as the image does.
                        GradientBackgroundLabel(
                            text = popUpItemBinding.button,
                            modifier = Modifier
                                .padding(bottom = 16.dp)
                                .width(263.dp)
                                .align(
                                    Alignment.BottomCenter
                                )
                                .height(48.dp),
                            fontSize = 16.sp,
                            weight = FontWeight(600),
                            onClick = { dismiss() }
                        )
                    }
                }
                //关闭按钮
                Image(
                    painter = painterResource(R.drawable.feature_wallet_task_gold_back),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .size(36.dp)
                        .noRippleClickable { dismiss() }
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Null when the arguments lack "info", for example when the fragment was created without
        // show.
        val payload = arguments?.getParcelable<Builder>("info")
        // With no pop-up item the dialog is dismissed, but a ComposeView is still returned; the
        // let below then composes nothing.
        if (payload?.popUpItem == null) {
            dismiss()
        }
        return ComposeView(requireContext()).apply {
            setContent {
                ScaledContent {
                    payload?.popUpItem?.let {
                        PopUpContent(
                            it
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super.onViewCreated, when the view returned by onCreateView already exists.
        setBottomTheme()
    }

    /**
     * Parcelable holder for one optional pop-up item, so the item can be placed in the arguments
     * Bundle.
     */
    class Builder(val popUpItem: PopUpItemBinding? = null) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // A null item is written as well and reads back as null.
            dest.writeParcelable(popUpItem, flags)
        }

        companion object CREATOR : Parcelable.Creator<Builder> {

            /**
             * Reads the single field in the order it was written, using PopUpItemBinding's class
             * loader so the nested type can be resolved.
             */
            override fun createFromParcel(parcel: Parcel): Builder = Builder(
                parcel.readParcelable(PopUpItemBinding::class.java.classLoader),
            )

            /**
             * Returns an array of nulls of the requested size, as the Creator contract expects.
             */
            override fun newArray(size: Int): Array<Builder?>  = arrayOfNulls(size)
        }
    }
}
