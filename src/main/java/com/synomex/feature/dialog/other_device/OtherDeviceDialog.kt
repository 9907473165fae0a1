/*
 * A non-cancelable BaseDialog that tells the user their account signed in on another device, drawn
 * in Compose. onCreateView builds an OtherDeviceContent from this dialog, a primary action, an
 * empty string and a no-op lambda, and renders its Content in a ComposeView. DialogContent draws
 * the card from the texts and callbacks it is handed, and OtherDeviceDialogEffect fills in the tip
 * text. Only the companion's show sets isCancelable to false, so a dialog shown another way stays
 * cancelable.
 */
package com.synomex.feature.dialog.other_device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.synomex.R
import com.synomex.base.ext.withClick
import com.synomex.base.utils.ResourceUtils
import com.synomex.base.widget.compose.ColorTokens
import com.synomex.base.widget.compose.ScaledContent
import com.synomex.dismissOtherDeviceDialog
import kotlinx.coroutines.launch
import libx.android.base.BaseDialog

/*
 * Written from its pieces in the tree (OtherDeviceContent, OtherDeviceDialogContent's
 * DialogContent call, DialogConfirmAction, OtherDeviceLogout): the notice that this account signed
 * in on another device. Its button ("I know") signs this device out (dismissOtherDeviceDialog).
 */
class OtherDeviceDialog : BaseDialog() {

    /**
     * The notice card. OtherDeviceContent hands its own texts in its order: the state it fills
     * with the button's word ("I know") second, the notice (tip) third.
     */
    @Composable
    fun DialogContent(
        title: String,
        primaryButtonText: String,
        message: String,
        onPrimary: (dialog: OtherDeviceDialog) -> Unit,
        secondaryButtonText: String,
        onSecondary: (dialog: OtherDeviceDialog) -> Unit,
        dismissOnSecondary: Boolean
    ) {
        // The card has a fixed width of 311 dp, whatever the screen width, with its background
        // clipped to 16 dp rounded corners.
        Box(
            modifier = Modifier
                .width(311.dp)
                .background(ColorTokens.color, shape = RoundedCornerShape(16.dp)),
            contentAlignment = Alignment.Center
        ) {
            // The 16 dp spacing falls only between children that are actually composed, so a
            // missing title or secondary button leaves no gap.
            Column(
                modifier = Modifier.padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // An empty title omits the heading entirely, and the message then becomes the
                // card's first row.
                if (title.isNotEmpty()) {
                    Text(text = title, color = Color(0xE5FFFFFF), fontSize = 18.sp, fontWeight = FontWeight.Bold)
                }
                Text(text = message, color = Color(0xE5FFFFFF), fontSize = 14.sp, textAlign = TextAlign.Center)
                // The primary button is always shown, even when its text is empty. Its click only
                // passes this dialog to onPrimary and never dismisses it, so closing is up to the
                // callback.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .background(Color(0xFF754AF9), RoundedCornerShape(40.dp))
                        .withClick { onPrimary(this@OtherDeviceDialog) },
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = primaryButtonText, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight(600))
                }
                // isNotBlank is used here, unlike the title's isNotEmpty, so a secondary text made
                // only of spaces also hides this button.
                if (secondaryButtonText.isNotBlank()) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp)
                            .withClick {
                                // The callback runs before dismiss, so it still sees the dialog
                                // attached. When dismissOnSecondary is false, the callback must
                                // close the dialog itself.
                                onSecondary(this@OtherDeviceDialog)
                                if (dismissOnSecondary) dismiss()
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(text = secondaryButtonText, color = Color(0xB2FFFFFF), fontSize = 14.sp)
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The primary action launches dismissOtherDeviceDialog in the dialog's lifecycleScope, so
        // that work is cancelled if the dialog is destroyed before it finishes.
        val content = OtherDeviceContent(
            this,
            { dialog -> lifecycleScope.launch { dismissOtherDeviceDialog(dialog) } },
            "",
            {}
        )
        return ComposeView(requireContext()).apply {
            // This strategy disposes the composition when the view tree's lifecycle owner is
            // destroyed, so a re-created view starts with a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { ScaledContent { content.Content() } }
        }
    }

    companion object {
        @JvmField
        val INDEX_INVALID = -1

        /** Shows the notice over the activity; it can't be closed but by its button. */
        fun show(activity: FragmentActivity): OtherDeviceDialog {
            val dialog = OtherDeviceDialog()
            // This is set before show so that back presses and outside taps can't close the
            // notice. Only a button callback can then close it.
            dialog.isCancelable = false
            dialog.show(activity)
            return dialog
        }
    }
}

/** Fills the notice: the tip tells of the other device's sign-in; the button (title) keeps its word. */
@Suppress("UNUSED_PARAMETER")
suspend fun OtherDeviceDialogEffect(tip: MutableState<String>, title: MutableState<String>) {
    // Only tip is assigned. title keeps whatever value it already held, which is why the
    // unused-parameter warning is suppressed.
    tip.value = ResourceUtils.getString(R.string.other_device_sign_in_tip)
}
