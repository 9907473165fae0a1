/*
 * Shows a dialog fragment whose view is a Compose tree: a rounded white card with two centered tip
 * texts and a gradient continue button. onCreateView reports a stat event, then returns a
 * ComposeView that renders PayMissAccountIdContent. Tapping the button launches a coroutine on the
 * fragment's lifecycleScope, because showPayMissPanel, the extension in the same package, is a
 * suspend function. The nested Builder is a Parcelable with no fields, read from the "info"
 * argument key.
 */
package com.synomex.feature.wallet.paypanel.guide

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import com.synomex.base.ext.click
import com.synomex.base.widget.AppBaseDialogFragment
import com.synomex.base.widget.compose.ComposeWidgets
import com.synomex.base.widget.compose.ScaledContent
import com.obronix.stat.mtd.StatMtdClickUtils
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class GuidePayMissAccountIdDialog : AppBaseDialogFragment() {

    /**
     * Carries no fields, so every Builder rebuilt from a parcel matches any other.
     */
    class Builder : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes one int that createFromParcel reads back and drops; the two must stay in step, or
         * anything parcelled after it would be read from a shifted position.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Builder> =
                object : Parcelable.Creator<Builder> {
                    override fun createFromParcel(parcel: Parcel): Builder {
                        parcel.readInt()
                        return Builder()
                    }

                    // Needed by Parcelable.Creator for typed arrays; every entry starts as null.
                    override fun newArray(size: Int): Array<Builder?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        arguments?.getParcelable<Builder>("info")

        // Fires each time the view is created, not only on the first show.
        StatMtdClickUtils.reportClick(StatMtdEvents.GuidePayMissAccountId, 0, "", "")
        // The ComposeView is the fragment's root view, so no XML layout is inflated; its content
        // is composed once the view is attached.
        return ComposeView(requireContext()).apply {
            setContent {
                ScaledContent {
                    PayMissAccountIdContent()
                }

            }
        }
    }

    @Composable
    fun PayMissAccountIdContent() {
        // Padding comes before background, so the 32dp side insets stay transparent and the white
        // rounded card is 64dp narrower than the dialog's width.
        Column(
            modifier = Modifier
                .padding(horizontal = 32.dp)
                .fillMaxWidth()
                .background(color = colorResource(id = R.color.white), shape = RoundedCornerShape(16.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(32.dp))
            // Adds 24dp more on each side, so the texts and button sit 56dp (32 + 24) in from each
            // outer edge.
            Column(
                modifier = Modifier.padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Color.Unspecified lets the text take its color from the text style or the
                // ambient content color.
                Text(
                    text = stringResource(R.string.pay_tips_accountid_empty),
                    fontWeight = FontWeight(400),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    color = Color.Unspecified,
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = stringResource(R.string.pay_first_charge_accountid_tips),
                    fontWeight = FontWeight(400),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    color = colorResource(id = R.color.tertiaryText)
                )
                Spacer(modifier = Modifier.height(24.dp))

                // A 24dp corner radius on a 40dp-tall box is more than half its height, so both
                // ends draw as full semicircles; the box fills the inner column's width.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .background(
                            brush = ComposeWidgets.getDirectionalGradient(),
                            shape = RoundedCornerShape(24.dp)
                        )
                        .click { lifecycleScope.launch { showPayMissPanel() } },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.pay_continue),
                        fontWeight = FontWeight(600),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center,
                        color = Color.White
                    )
                }
                // Bottom gap that closes the card below the button.
                Spacer(modifier = Modifier.height(24.dp))
            }


        }
    }

}
