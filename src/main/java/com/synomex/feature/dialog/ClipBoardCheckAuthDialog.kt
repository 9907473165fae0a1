/*
 * Shows a confirm-or-cancel dialog whose card is drawn with Compose inside a ComposeView. Each
 * onCreateView first records a stat event, then checks that the fragment is attached, makes the
 * back key do nothing, and renders a message with two buttons. The buttons and dismiss() hand
 * control back through the three callback fields, which the caller sets before showing. Builder is
 * a Parcelable with no fields, and its parcel form is a single int.
 */
package com.synomex.feature.dialog

import analytics.StatEvent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.stat.mtd.StatMtdEvents
import com.synomex.base.ext.compose.commendBackground
import com.synomex.base.ext.onSingleClick
import com.synomex.base.widget.AppBaseDialogFragment
import com.synomex.base.widget.compose.ColorTokens
import com.synomex.base.widget.compose.ScreenScaleContent
import events.EventDispatcher
import runtime.AppRuntimeCheck

class ClipBoardCheckAuthDialog : AppBaseDialogFragment() {

    /**
     * Called from dismiss() after the fragment closes; the default no-op lets callers leave it
     * unset.
     */
    var onDismiss: () -> Unit = { }
    var onConfirm: () -> Unit = { }
    var onCancel: () -> Unit = { }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        arguments?.let {
            it.getParcelable<Builder>("info")
        }

        // The event is sent before the attachment check, so it is recorded even when the dialog
        // closes at once.
        val type = StatMtdEvents.Type.CLIPBOARD_CHECK_AUTH
        EventDispatcher.dispatch(StatEvent(type, 0, "", ""))

        // Without a context or activity the failure is reported and the dialog is dismissed, which
        // also fires onDismiss.
        if (context == null || activity == null) {
            AppRuntimeCheck.get().failed("ClipBoardCheckAuthDialog context or activity is null")
            dismiss()
            return View(requireContext())
        }

        // Returning true only for the back key consumes it, so back cannot close the dialog; all
        // other keys return false and pass through.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }

        val view = ComposeView(requireContext())
        view.setContent {
            ScreenScaleContent(0f, 0f) {
                DialogContent()
            }
        }
        return view
    }

    /**
     * The super call runs first, so onDismiss sees the dialog already closing.
     */
    override fun dismiss() {
        super.dismiss()
        onDismiss()
    }

    @Composable
    private fun DialogContent() {
        Box(
            modifier = Modifier
        ) {
            Content()
        }
    }

    @Composable
    fun Content() {
        // Padding comes before background in the chain, so the 32dp side margins stay outside the
        // rounded card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp)
                .background(
                    ColorTokens.color,
                    RoundedCornerShape(16.dp)
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.comm_tips_dlg_vip_unlock_get_all_kp_desc),
                modifier = Modifier.padding(top = 32.dp, start = 24.dp, end = 24.dp),
                color = colorResource(R.color.comm_tips_dailog_title_text_color),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Row(
                modifier = Modifier.padding(top = 24.dp, start = 16.dp, end = 16.dp)
            ) {
                // This value serves as both the height and the corner radius. Compose clamps a
                // 40dp corner to half of the 40dp height, which gives pill-shaped ends.
                val buttonHeight = 40.dp

                // Both buttons have weight 1f, so they split the row equally after the 16dp
                // spacer.
                Box(
                    modifier = Modifier
                        .height(buttonHeight)
                        .weight(1f)
                        .background(Color.Transparent, RoundedCornerShape(buttonHeight))
                        .border(
                            width = 1.dp,
                            color = colorResource(R.color.comm_tips_dailog_cancel_text_color),
                            shape = RoundedCornerShape(buttonHeight)
                        )
                        .onSingleClick {
                            // Only the callback runs here and the dialog stays open, so closing it
                            // is left to the caller.
                            onCancel()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.cancel),
                        color = colorResource(R.color.comm_tips_dailog_title_text_color),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                }

                Spacer(Modifier.width(16.dp))

                Box(
                    modifier = Modifier
                        .height(buttonHeight)
                        .weight(1f)
                        .commendBackground(buttonHeight.value)
                        .onSingleClick {
                            // Like cancel, this does not dismiss the dialog itself.
                            onConfirm()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.open),
                        color = Color.Unspecified,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }

            Spacer(Modifier.height(24.dp))
        }
    }

    /**
     * Carries no data, so every instance is interchangeable.
     */
    class Builder : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes a single int, which createFromParcel reads back to keep reads and writes in
            // step.
            dest.writeInt(1)
        }

        private class BuilderCreator : Parcelable.Creator<Builder> {
            override fun createFromParcel(parcel: Parcel): Builder {
                // The value is read only to consume it, and a fresh Builder is returned.
                parcel.readInt()
                return Builder()
            }

            override fun newArray(size: Int): Array<Builder?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Builder> = BuilderCreator()
        }
    }
}
