/*
 * Shows a rounded card dialog built in Compose inside a ComposeView, with an icon, a title, a
 * message and two pill-shaped buttons. Content and video ids arrive as a parcelable Builder under
 * the "info" argument key and are copied into contentId and videoId each time the view is created.
 * Both buttons close the dialog through dismiss, which lets the base dialog close first and then
 * runs the onDismiss callback. Callers put the Builder in the arguments and assign onDismiss
 * before showing the dialog.
 */
package com.synomex.feature.video.ui.dialog

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.base.ext.throttleClick
import com.synomex.base.ext.compose.commendBackground
import com.synomex.base.widget.AppBaseDialogFragment
import com.synomex.base.widget.compose.ColorTokens
import com.synomex.base.widget.compose.ScaledContent
import kotlinx.parcelize.Parcelize
import androidx.compose.ui.platform.LocalDensity

class UserPreferDialog : AppBaseDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // If there are no arguments or no "info" entry, info is null and both ids become empty
        // strings; with Builder("c1", "v1") they become "c1" and "v1".
        val info = arguments?.getParcelable<Builder>("info")
        this.contentId = info?.cid ?: ""
        this.videoId = info?.vid ?: ""
        // The view report went through app.tracking.MultiActionHandler (case 0), whose event-name
        // and param lambdas exist nowhere in the tree (it stays out of the build): not reported.
        return ComposeView(requireContext()).apply {
            setContent {
                ScaledContent {
                    PreferenceContent()
                }
            }
        }
    }

    /**
     * The base dismiss runs before the callback, so onDismiss sees a dialog that is already
     * closing. Each call runs the callback once, and both buttons end up here.
     */
    override fun dismiss() {
        super.dismiss()
        onDismiss.invoke()
    }

    /**
     * Starts as a no-op so dismiss works without a callback. As a plain property it is not kept in
     * the arguments, so it has to be set on the instance that is shown.
     */
    var onDismiss: () -> Unit = {}
    var contentId = ""
    var videoId = ""


    /**
     * The card insets 32dp on each side before drawing its 16dp rounded background, so the
     * background is narrower than the screen. Children are stacked and centred horizontally.
     */
    @Composable
    fun PreferenceContent() {
        // 弹窗
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 32.dp, end = 32.dp)
                .background(
                    color = ColorTokens.color,
                    shape = RoundedCornerShape(size = 16.dp)
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                modifier = Modifier
                    .padding(top = 32.dp)
                    .size(80.dp),
                painter = painterResource(id = 2131232033),
                contentDescription = "icon dialog title"
            )
            Text(
                modifier = Modifier.padding(top = 24.dp),
                text = stringResource(id = 2131952224),
                color = colorResource(id = 2131100434),
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium
            )
            Text(
                modifier = Modifier.padding(start = 24.dp, top = 8.dp, end = 24.dp),
                text = stringResource(id = 2131952225),
                color = colorResource(id = 2131100430),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
            // Both buttons use weight 1f with fill, so they split the width left after the 16dp
            // spacer equally: a 300dp row gives (300 - 16) / 2 = 142dp each.
            Row(
                modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp)
            ) {
                // An outlined white pill whose 40dp corner radius is at least half its 40dp
                // height, so both ends are fully round.
                Box(
                    modifier = Modifier
                        .height(40.dp)
                        .weight(1f, true)
                        .background(
                            color = Color.White,
                            shape = RoundedCornerShape(40.dp)
                        )
                        .border(
                            width = 1.dp,
                            color = colorResource(id = 2131100428),
                            shape = RoundedCornerShape(40.dp)
                        )
                        .throttleClick {
                            dismiss()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(id = 2131952510),
                        modifier = Modifier,
                        color = colorResource(id = 2131100434),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                }

                Spacer(modifier = Modifier.width(16.dp))
                // commendBackground takes its radius in pixels, so 40dp is converted through
                // LocalDensity; at density 2.0 that is 80px.
                Box(
                    modifier = Modifier
                        .height(40.dp)
                        .weight(1f, true)
                        .commendBackground(radius = with(LocalDensity.current) { 40.dp.toPx() })
                        .throttleClick {
                            // Behaves like the first button: the only action taken here is closing
                            // the dialog, which also fires onDismiss.
                            dismiss()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(id = 2131954150),
                        modifier = Modifier,
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }

            // The column has no bottom padding, so this spacer supplies the 24dp gap under the
            // buttons.
            Spacer(modifier = Modifier.height(24.dp))
        }
    }


    /**
     * Builder
     * @property cid String 简介id
     * @property vid String 视频id
     */

    @Parcelize
    class Builder(
        val cid: String,
        val vid: String
    ) : Parcelable

}
