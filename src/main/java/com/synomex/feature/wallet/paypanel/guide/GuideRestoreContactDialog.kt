/*
 * Shows a Compose dialog with a hint text, a contact button and a cancel button. onCreateView
 * reports a GuideRestoreContact event, reads an optional "info" Builder from the arguments and
 * returns a ComposeView. That view runs ScaledContent, then RestoreContactContent, which calls
 * back into Content for the card layout. Each button reports a click with its own index and then
 * dismisses the dialog; only the contact button also calls fetchSobotConfig. Builder is a
 * Parcelable with no fields.
 */
package com.synomex.feature.wallet.paypanel.guide

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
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
import com.obronix.im.onlineservice.OnlineServiceUtils
import com.obronix.stat.mtd.StatMtdClickUtils
import com.obronix.stat.mtd.StatMtdEvents
import com.synomex.base.ext.appClickable
import com.synomex.base.widget.AppBaseDialogFragment
import com.synomex.base.widget.compose.ScaledContent
import com.synomex.base.widget.compose.getDirectionalGradient

class GuideRestoreContactDialog : AppBaseDialogFragment() {

    /**
     * A new ComposeView is built every time the fragment creates its view, so the event on the
     * next line is sent again whenever the view is recreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        StatMtdClickUtils.reportClick(StatMtdEvents.GuideRestoreContact, 0, "", "")

        val builder = arguments?.getParcelable<Builder>("info")


        // requireContext throws if the fragment is not attached, which cannot happen while
        // onCreateView is running.
        val innerContext = requireContext()
        val composeView = ComposeView(innerContext).apply {
            setContent {
                ScaledContent {
                    // The label is needed because inside apply and setContent a plain this would
                    // refer to the ComposeView rather than the dialog.
                    RestoreContactContent(this@GuideRestoreContactDialog)
                }
            }
        }
        return composeView
    }

    /**
     * Content is public so that RestoreContactContent in another file can render it. Its buttons
     * call dismiss(), so it acts on this fragment instance.
     */
    @Composable
    fun Content() {
        // Padding comes before background, so the 32dp sides stay outside the dark card and the
        // rounded fill covers only the remaining width.
        Column(
            Modifier
                .padding(horizontal = 32.dp)
                .fillMaxWidth()
                .background(
                    colorResource(R.color.color_1e1e1e),
                    shape = RoundedCornerShape(16.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The card has 32dp of space above the hint and 24dp below the last button.
            Spacer(Modifier.height(32.dp))
            Column(
                Modifier.padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.pay_restore_contact_hint),
                    color = Color.Gray,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(24.dp))
                // With a height of 40dp, a 24dp corner radius is scaled down to 20dp, so both ends
                // are fully round and match the CircleShape border of the cancel button.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .background(
                            brush = getDirectionalGradient(),
                            shape = RoundedCornerShape(24.dp)
                        )
                        .appClickable {
                            // The contact button reports index 0 and the cancel button reports 1.
                            // The report and the config fetch run before dismiss().
                            StatMtdClickUtils.reportClick(StatMtdEvents.GuideRestoreContact, 0)
                            OnlineServiceUtils.fetchSobotConfig(true)
                            dismiss()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(id = R.string.universal_button_contact_before),
                        color = Color.Black,
                        fontSize = 14.sp,
                        fontWeight = FontWeight(600),
                        textAlign = TextAlign.Center
                    )
                }
                Spacer(modifier = Modifier.height(24.dp))

                // 关闭按钮
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .border(
                            width = 1.dp,
                            color = colorResource(R.color.color_383838),
                            shape = CircleShape
                        )
                        .appClickable {
                            StatMtdClickUtils.reportClick(StatMtdEvents.GuideRestoreContact, 1)
                            dismiss()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(id = R.string.universal_button_cancel),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(600),
                        color = colorResource(R.color.pink),
                        textAlign = TextAlign.Center
                    )
                }
                Spacer(modifier = Modifier.height(24.dp))
            }

        }
    }

    /**
     * Builder carries no data, so every instance restored from a parcel is a fresh empty Builder.
     */
    class Builder : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The single int written here must be read back by createFromParcel so the parcel's
            // read and write positions stay aligned.
            dest.writeInt(1)
        }

        class CreatorImpl : Parcelable.Creator<Builder> {
            override fun createFromParcel(parcel: Parcel): Builder {
                // The value is read and thrown away, which moves the parcel position past the int
                // written by writeToParcel.
                parcel.readInt()
                return Builder()
            }

            override fun newArray(size: Int) = arrayOfNulls<Builder>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Builder> = CreatorImpl()
        }
    }
}
