/*
 * Shows a dialog whose Compose card asks the user to turn on notifications. onCreateView records a
 * show event and returns a ComposeView that renders the card. The settings button opens the system
 * notification settings, records a click with interaction 0 and dismisses. The close icon records
 * interaction 1 and dismisses. onDismiss runs the stored callback before handing off to the base
 * class, and getInstance builds each new dialog.
 */
package com.synomex.feature.notify

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.stat.mtd.PopStatType
import com.obronix.stat.mtd.StatMtdClickUtils
import com.obronix.stat.mtd.StateMtdPopUpUtils
import com.synomex.base.widget.BaseDialog
import com.synomex.feature.main.ui.phone.CommonGreenButton
import app.log.LogHub
import com.synomex.util.NotificationUtils
import com.synomex.AppDrawables
import com.synomex.ColorRes
import com.synomex.DrawableRes2
import com.synomex.StringRes2

class NotifyPermissionOpenDialog : BaseDialog() {

    /**
     * Starts as an empty lambda, so onDismiss can call it without a null check.
     */
    private var onDismissCallBack: () -> Unit = {}

    /**
     * Centres a fixed 311 by 304 dp card in a full-size box. Inside the card, later children draw
     * over earlier ones: first the background, then the content column, then the close icon in the
     * top-end corner.
     */
    @Preview
    @Composable
    private fun NotifyPermissionOpenScreen() {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Box(
                modifier = Modifier.size(
                    width = 311.dp,
                    height = 304.dp
                ),
                contentAlignment = Alignment.TopStart
            ) {
                // matchParentSize takes the card's size without widening it. Because it is the
                // first child, the rounded black fill sits underneath the column and the close
                // icon.
                Spacer(
                    modifier = Modifier
                        .matchParentSize()
                        .background(
                            color = colorResource(id = ColorRes.black),
                            shape = RoundedCornerShape(16.dp)
                        )
                )

                // Children are centred within the column's own width, and that width wraps its
                // widest child rather than stretching to the card.
                Column(
                    modifier = Modifier,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The 33 dp top padding plus the 80 dp image puts the title's 24 dp top
                    // padding 113 dp below the card's top edge.
                    Image(
                        painter = painterResource(id = AppDrawables.ic_notify_permission),
                        contentDescription = "close",
                        modifier = Modifier
                            .padding(top = 33.dp)
                            .size(80.dp),
                        alignment = Alignment.CenterEnd
                    )

                    // Title
                    Text(
                        text = stringResource(StringRes2.turn_on_notifications),
                        fontWeight = FontWeight.Medium,
                        fontSize = 18.sp,
                        color = Color.White,
                        modifier = Modifier.padding(top = 24.dp)
                    )

                    // Description
                    Text(
                        text = stringResource(StringRes2.let_us_notify),
                        fontWeight = FontWeight.Normal,
                        fontSize = 14.sp,
                        color = colorResource(id = ColorRes.color_A1),
                        modifier = Modifier.padding(top = 8.dp).padding(horizontal = 20.dp),
                        textAlign = TextAlign.Center
                    )

                    // Open Settings button
                    CommonGreenButton(
                        text = stringResource(StringRes2.open_notifications_settings),
                        onClick = {
                            NotificationUtils.openNotificationSettings(requireActivity())

                            // 权限弹窗 - 点击
                            StatMtdClickUtils
                                .userPopUpsClick(
                                    source = PopStatType.Source.NOTIFY_PERMISSION,
                                    interaction = 0,
                                )

                            // 关闭弹窗
                            dismiss()
                        },
                        modifier = Modifier
                            .padding(top = 24.dp)
                            .height(40.dp)
                    )
                }

                // Close button
                Image(
                    painter = painterResource(id = DrawableRes2.ic_close),
                    contentDescription = "close",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 12.dp, end = 12.dp)
                        .size(32.dp)
                        .clickable {
                            // 权限弹窗 - 关闭
                            StatMtdClickUtils
                                .userPopUpsClick(
                                    source = PopStatType.Source.NOTIFY_PERMISSION,
                                    interaction = 1,
                                )

                            // Interaction 1 marks the close-icon exit, while the settings button
                            // sends 0. Both exits therefore share one tracking call and differ
                            // only by this value.
                            dismiss()
                        }
                )
            }
        }
    }

    /**
     * The show event is recorded on every call, so it fires again whenever the view is created
     * again for the same dialog.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // 权限弹窗 - 曝光
        StateMtdPopUpUtils.userPopUpsShow(source = PopStatType.Source.NOTIFY_PERMISSION,)
        // The view is built with the host activity as context, so requireActivity throws if the
        // dialog is not attached at this point.
        return ComposeView(requireActivity()).apply {
            setContent {
                // The click handlers inside this composable also call requireActivity and dismiss
                // on this instance, so the composable only works while hosted by this dialog.
                NotifyPermissionOpenScreen()
            }
        }
    }

    /**
     * The callback runs before super.onDismiss, so it sees the dialog before the base class
     * finishes its own dismiss handling.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onDismissCallBack()
        super.onDismiss(dialog)
    }

    /**
     * No instance is cached, so two calls give two independent dialogs.
     */
    companion object {

        /**
         * 得到实例
         */
        fun getInstance(): NotifyPermissionOpenDialog {
            // Logs each request before construction, which makes repeated creation visible in the
            // log.
            LogHub.logger().i("NotifyPermissionOpenDialog getIns: ")
            return NotifyPermissionOpenDialog()
        }
    }

}
