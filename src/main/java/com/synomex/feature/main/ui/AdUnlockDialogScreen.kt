/*
 * Renders a full-screen modal popup whose title, highlighted phrase and description come from a
 * PopUpItemBinding, and posts an AD_UNLOCK_POPUP stat event when it is first shown. A dimmed
 * backdrop swallows taps. A background image chosen by layout direction holds the text and a
 * gradient confirm button, and a close icon sits below that image. The dialog keeps no state of
 * its own and never dismisses itself; the caller's confirm and cancel callbacks decide what
 * happens next.
 */
package com.synomex.feature.main.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.grpc.model.sysnotify.PopUpItemBinding
import com.obronix.stat.mtd.MtdStat
import com.synomex.base.ext.debounceClick
import com.synomex.base.widget.NinePathWidget
import com.synomex.feature.main.R
import event.MtdStatEvent
import com.synomex.common.eventbus.EventBus

@Composable
fun AdUnlockDialog(
    popUpItemBinding: PopUpItemBinding,
    confirmFunction: () -> Unit,
    cancelFunction: () -> Unit,
) {
    // Keyed on Unit, so the stat is posted once each time the dialog enters composition, not on
    // every recomposition; leaving and re-entering composition posts it again.
    LaunchedEffect(Unit) {
        EventBus.post(MtdStatEvent(MtdStat.Type.AD_UNLOCK_POPUP, 0, "", ""))
    }
    // Because the backdrop takes taps without acting on them, the only ways out are the confirm
    // button and the close icon.
    Box(
        contentAlignment = Alignment.Center,
        modifier =
            Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.6f))
                .debounceClick {
                    // Consumes taps on the backdrop
                },
    ) {
        // The fixed 295dp width sets the dialog's size whatever the screen width, and the close
        // icon stacks beneath the image inside this column.
        Column(
            modifier =
                Modifier.width(295.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Right-to-left layouts get their own background drawable; all other directions use
            // the normal one.
            val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
            NinePathWidget(
                Modifier,
                if (isRtl) R.drawable.ad_unlock_img_rtl else R.drawable.ad_unlock_img_normal,
                false,
            ) {
                // The text block starts 175dp down from the top of the background image and is
                // centered horizontally.
                Column(
                    Modifier
                        .padding(top = 175.dp)
                        .align(Alignment.TopCenter),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    val annotatedString =
                        buildAnnotatedString {
                            // A missing or null entry falls back to an empty string, so the title
                            // or highlight can render blank.
                            var title = popUpItemBinding.dataMap["title"] as String? ?: ""
                            var subTitle = popUpItemBinding.dataMap["sub_title"] as String? ?: ""
                            // Each %AA marker in the title becomes subTitle, shown bold and red.
                            // Splitting on n markers gives n+1 parts, and subTitle is appended
                            // after every part except the last. For example, "Get %AA now" splits
                            // into ["Get ", " now"] and renders "Get " + subTitle + " now". A
                            // title with no marker shows as it is, and subTitle does not appear.
                            val parts = title.split("%AA")
                            parts.forEachIndexed { index, item ->
                                append(item)
                                if (index < parts.size - 1) {
                                    withStyle(
                                        SpanStyle(
                                            color = Color(0xFFFF2E0B),
                                            fontWeight = FontWeight.Bold
                                        )
                                    ) {
                                        append(subTitle)
                                    }
                                }
                            }
                        }
                    // The span's red color and bold weight override this black base style only for
                    // the substituted text.
                    Text(
                        text = annotatedString,
                        color = Color.Black,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.width(263.dp)
                    )

                    Spacer(modifier = Modifier.height(8.dp))
                    // floatText is the secondary line, drawn in a brown at 50% alpha beneath the
                    // title.
                    Text(
                        text = popUpItemBinding.floatText,
                        modifier = Modifier.padding(horizontal = 15.dp),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        color = Color(0xFF8B3B11).copy(alpha = 0.5f),
                        textAlign = TextAlign.Center,
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    // In Compose a gradient end of Float.POSITIVE_INFINITY resolves to the drawn
                    // size, so this gradient runs vertically over the 48dp height, from orange at
                    // the top to red at the bottom.
                    Box(
                        modifier =
                            Modifier
                                .padding(horizontal = 24.dp)
                                .fillMaxWidth()
                                .height(48.dp)
                                .background(
                                    brush =
                                        Brush.linearGradient(
                                            colors = listOf(
                                                Color(0xFFFF9B34),
                                                Color(0xFFFF0000)
                                            ),
                                            start = Offset(0f, 0f),
                                            end = Offset(0f, Float.POSITIVE_INFINITY),
                                        ),
                                    shape = RoundedCornerShape(24.dp),
                                )
                                .debounceClick { confirmFunction.invoke() },
                        contentAlignment = Alignment.Center,
                    ) {
                        // The button label comes from string resources, so it follows the device
                        // locale rather than the popup data.
                        Text(
                            text = stringResource(R.string.gpp_intradpialogtip_unlockent_cta),
                            color = Color(0xFFFFF8EC),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center,
                        )
                    }
                    Spacer(modifier = Modifier.height(24.dp))
                }
            }
            // The close icon sits outside the background image, 24dp below it, and reports the tap
            // through cancelFunction.
            Image(
                painter = painterResource(id = R.drawable.ic_reward_vip_dialog_close),
                contentDescription = "",
                modifier =
                    Modifier
                        .padding(top = 24.dp)
                        .size(36.dp)
                        .debounceClick { cancelFunction.invoke() },
            )
        }
    }
}
