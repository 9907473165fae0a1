/*
 * Shows a confirmation dialog that asks whether to switch the app language from one language to
 * another. The two language codes arrive through a Parcelable Builder stored in the arguments
 * under "info". onCreateView reads that argument, posts a show statistic and hosts the Compose
 * layout in a ComposeView. Confirm reports a click, runs onConfirm and dismisses. Cancel reports a
 * click with a different type and only dismisses.
 */
package com.synomex.feature.video.ui.dialog

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.stat.mtd.MtdType
import com.obronix.stat.mtd.StatMtdClickUtils
import com.synomex.base.widget.AppBaseDialogFragment
import com.synomex.base.widget.compose.ComposeWidgets
import com.synomex.base.widget.compose.DialogContainer
import com.synomex.feature.video.R
import com.synomex.feature.main.ui.me.language.createLanguageName
import report.StatReporter
import stat.MtdShowEvent

class SwitchLanguageDialog : AppBaseDialogFragment() {

    /**
     * Plain field, not kept in the arguments, so it must be set by the caller and falls back to
     * the no-op default if the fragment is recreated.
     */
    var onConfirm: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Missing arguments or a missing "info" entry give null here. Both languages then become
        // empty strings instead of failing.
        val builder: Builder? = arguments?.getParcelable("info")

        // Report that the dialog was shown
        val type = MtdType.SwitchLanguage
        StatReporter.post(MtdShowEvent(type, DEFAULT_TYPE, "", ""))

        // orEmpty turns a null from the safe call into "", so Content always receives non-null
        // strings.
        val oldLanguage = builder?.oldLanguage.orEmpty()
        val needSwitchLanguage = builder?.needSwitchLanguage.orEmpty()

        return ComposeView(requireContext()).apply {
            setContent {
                DialogContainer(0f, 0f) {
                    Content(oldLanguage = oldLanguage, needSwitchLanguage = needSwitchLanguage)
                }
            }
        }
    }

    @Composable
    private fun Content(oldLanguage: String, needSwitchLanguage: String) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp)
                .background(colorResource(R.color.transparent)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The inner card is inset a further 24dp and clipped to 16dp rounded corners, so
            // anything drawn inside is trimmed at those corners.
            Column(
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .clip(
                        RoundedCornerShape(16.dp)
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.height(32.dp))
                Image(
                    painter = painterResource(R.drawable.bg_switch_language),
                    contentDescription = "",
                    modifier = Modifier.size(80.dp)
                )
                Spacer(Modifier.height(24.dp))
                Text(
                    text = stringResource(R.string.multi_language_switch),
                    maxLines = 1,
                    style = TextStyle(
                        color = colorResource(R.color.color_211619),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                )
                Spacer(Modifier.height(8.dp))
                // Each language code goes through createLanguageName, and its desc fills the tip's
                // format arguments in order: old language first, then the target language.
                Text(
                    text = stringResource(
                        R.string.switch_language_tip,
                        requireContext().createLanguageName(oldLanguage).desc,
                        requireContext().createLanguageName(needSwitchLanguage).desc
                    ),
                    style = TextStyle(
                        color = colorResource(R.color.color_a2868b),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center
                    )
                )
                Spacer(Modifier.height(24.dp))
                Row(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Both buttons take weight 1f, so they share the row width equally after the
                    // 16dp spacer between them.
                    ComposeWidgets.SecondaryButton(
                        stringResource(R.string.app_dialog_no),
                        null,
                        0f,
                        Modifier
                            .weight(1f)
                            .height(40.dp),
                        Color(0x4DFFFFFF),
                        ::onCancelClick
                    )

                    Spacer(Modifier.width(16.dp))

                    ComposeWidgets.PrimaryButton(
                        text = stringResource(android.R.string.ok),
                        modifier = Modifier
                            .weight(1f)
                            .height(40.dp),
                        onClick = ::onConfirmClick
                    )

                }
                Spacer(Modifier.height(24.dp))
            }
        }
    }

    /**
     * The click is reported and onConfirm runs while the dialog is still showing; only then does
     * dismiss close it.
     */
    private fun onConfirmClick() {
        StatMtdClickUtils.reportClick(MtdType.SwitchLanguage, DEFAULT_TYPE)
        onConfirm.invoke()
        dismiss()
    }

    private fun onCancelClick() {
        // Cancel is told apart from confirm in the click statistic by DEFAULT_TYPE + 1, which is 1
        // against confirm's 0.
        StatMtdClickUtils.reportClick(MtdType.SwitchLanguage, DEFAULT_TYPE + 1)
        dismiss()
    }

    /**
     * writeToParcel and createFromParcel must keep the same field order, old language first, or
     * the two codes would be swapped on reading.
     */
    class Builder(val oldLanguage: String, val needSwitchLanguage: String) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(oldLanguage)
                writeString(needSwitchLanguage)
            }
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
         * unmarshalling looks up.
         */
        companion object CREATOR : Parcelable.Creator<Builder> {
            override fun createFromParcel(source: Parcel): Builder {
                // The !! throws if a null string was stored. A Builder written by this class
                // always holds two non-null strings, since its constructor requires them.
                return Builder(
                    oldLanguage = source.readString()!!,
                    needSwitchLanguage = source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Builder?> = arrayOfNulls(size)

        }
    }

    companion object {

        /**
         * Base type value shared by the show event and the confirm click report.
         */
        private const val DEFAULT_TYPE = 0
    }
}
