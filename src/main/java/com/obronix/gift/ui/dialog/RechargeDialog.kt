/*
 * Shows a modal prompt for a balance that is too low, with two equal-width buttons under a title.
 * Cancel only calls onDismiss. Recharge writes a log line, asks the Me module service to open the
 * recharge screen, and then calls onDismiss. The same onDismiss is also handed to
 * BaseComposeDialog, so whoever supplies it decides how the dialog goes away. The toFrom value is
 * passed unchanged into navigation, so the recharge screen receives the caller's entry point.
 */
package com.obronix.gift.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.api.MeModuleService
import com.obronix.gift.R
import com.synomex.base.ext.click
import com.synomex.base.serviceapi.RechargeFrom
import com.synomex.base.widget.compose.BaseComposeDialog
import com.synomex.base.widget.compose.ComposeBrushes
import app.log.LogHub

/**
 * 余额不足充值弹窗（Compose 版本）
 *
 * 布局结构：
 * - 深色圆角16dp卡片，左右边距 32dp，padding 24dp
 * - 标题：14sp
 * - 间距 24dp
 * - 按钮行：左右权重分配
 *   - 取消：描边样式，点击关闭窗口
 *   - 充值：画刷背景，点击跳转充值并关闭窗口
 *
 * @param onDismiss 关闭弹窗回调
 * @param toFrom 充值来源
 */
@Composable
fun RechargeDialog(
    roomId: String = "",
    hostUid: Long = 0,
    toFrom: RechargeFrom,
    onDismiss: () -> Unit = {}
) {
    // The context is read here during composition because the recharge click lambda runs outside
    // composition, where LocalContext.current cannot be read. The lambda captures this value and
    // later passes it to navigateToRecharge.
    val context = LocalContext.current
    // BaseComposeDialog gets the same onDismiss callback that the two buttons invoke. The Column
    // below is the dialog's whole content.
    BaseComposeDialog(onDismiss) {
        // 内容容器：圆角卡片 + padding 24dp
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp)
                .background(Color(0xFF181B26), shape = RoundedCornerShape(16.dp)) // 圆角 16dp
                .padding(24.dp), // 内容 padding 24dp
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 标题文案
            Text(
                text = stringResource(R.string.gift_recharge_dialog_title),
                color = ComposeBrushes.primaryTextColor(),
                fontSize = 14.sp,
                lineHeight = 16.sp
            )

            // A fixed 24dp gap separates the title from the button row, whatever the title's
            // length.
            Spacer(Modifier.height(24.dp))

            // 按钮行（左右权重）
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 取消按钮（描边样式）
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(40.dp)
                        .border(
                            width = 1.dp,
                            brush = ComposeBrushes.outlineBrush(),
                            shape = RoundedCornerShape(40.dp)
                        )
                        .click(onDismiss),
                    contentAlignment = Alignment.Center
                ) {
                    // The cancel label uses the secondary text colour over a plain outline. The
                    // recharge label is white on a filled brush, which marks recharge as the
                    // primary action.
                    Text(
                        text = stringResource(R.string.gift_common_cancel),
                        color = ComposeBrushes.secondaryTextColor(),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 16.sp
                    )
                }

                // Both buttons have weight 1f, so the row width left after this 16dp gap is split
                // equally. For example, 280dp of content width gives each button (280 − 16) / 2 =
                // 132dp.
                Spacer(Modifier.width(16.dp))

                // 充值按钮（画刷背景）
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(40.dp)
                        .background(
                            brush = ComposeBrushes.buttonBrush(),
                            shape = RoundedCornerShape(40.dp)
                        )
                        .click({
                            LogHub.logger().i("RechargeDialog: to recharge")
                            // The service receives the captured context, the caller's toFrom
                            // exactly as given, and a constant 0 as its third argument.
                            MeModuleService.getService()
                                .navigateToRecharge(context, toFrom, 0)
                            // The click's stat report (GiftNotEnough, RedPackNotEnough: rechargeClick for
                            // hostUid) comes back with the room's stat codes, which are not in the build.
                            // Runs after navigation and the stat report, so the dialog closes only
                            // once the recharge screen has been requested.
                            onDismiss()
                        }),
                    contentAlignment = Alignment.Center
                ) {
                    // This label is fixed white rather than a theme text colour so that it stays
                    // readable on the button brush background.
                    Text(
                        text = stringResource(R.string.gift_gift_recharge),
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 16.sp
                    )
                }
            }
        }
    }
}
