/*
 * Shows a centered card telling the user their account is restricted, with the uid and the
 * restriction kind filled into a string resource. The support link lives in remembered state that
 * starts with a default and is handed to restrictedScreenRefresh whenever banType changes, and
 * whether WhatsApp is installed is checked once. Those two values choose which pair of buttons
 * appears. The back icon and the cancel button both call onBack, and every apply button calls
 * onAction.
 */
package com.obronix.im.im.restricted

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrimex.utils.AppUtil
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.ext.appClickable
import com.synomex.base.widget.compose.ActionButton
import com.synomex.base.widget.compose.ColorTokens
import com.synomex.base.widget.compose.StrokeButton

@Composable
fun RestrictedScreen(
    banType: RestrictedType,
    onBack: () -> Unit,
    onAction: () -> Unit
) {
    val context = LocalContext.current
    // Holds the support link as state so that a new value written by restrictedScreenRefresh
    // recomposes the screen and can switch the button set below.
    val stateWeb = remember { mutableStateOf("https://wa.me/15550100000") }
    // Without keys, remember keeps the first result, so installing or removing WhatsApp while this
    // screen is shown does not change the buttons until the composable leaves and re-enters
    // composition.
    val isWhatsappInstall = remember { AppUtil.isApkInstall(context, "com.whatsapp") }
    // Re-runs whenever banType changes, asking for the support link each time.
    LaunchedEffect(key1 = banType) {
        restrictedScreenRefresh(stateWeb)
    }
    val desTitle = stringResource(R.string.freeze_content_title)
    // The uid is read fresh on every recomposition and becomes the first format argument of
    // freeze_content.
    val uid = AccountManager.getUid().toString()
    // TypeLive and TypeRoom get their own labels, and every other RestrictedType shares
    // freeze_type_0.
    val typeDes = when(banType) {
        RestrictedType.TypeLive -> stringResource(R.string.freeze_type_1)
        RestrictedType.TypeRoom -> stringResource(R.string.freeze_type_2)
        else -> stringResource(R.string.freeze_type_0)
    }
    val desContent = stringResource(R.string.freeze_content, uid, typeDes)
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The card is 64dp narrower than the screen, so on a 360dp-wide screen it is 296dp wide
        // with 32dp free on each side once centered.
        Box(
            modifier = Modifier
                .width((LocalConfiguration.current.screenWidthDp - 64).dp)
                .background(ColorTokens.color, RoundedCornerShape(16.dp))
        ) {
            // Overlaid at the card's top-right corner, so it sits above the column's first 32dp
            // spacer.
            Image(
                painter = painterResource(id = R.drawable.page_back),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(8.dp)
                    .size(32.dp)
                    .appClickable { onBack() }
            )
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(32.dp))
                // Alpha 0xE6 draws the title at about 90% opaque white, and the 0x80 body text
                // below is about half opaque.
                Text(
                    text = desTitle,
                    color = Color(0xE6FFFFFF),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = desContent,
                    color = Color(0x80FFFFFF),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )
                // Together with the 24dp spacer two lines down, this puts 32dp between the body
                // text and the buttons.
                Spacer(modifier = Modifier.height(8.dp))
                val localContext = LocalContext.current
                Spacer(modifier = Modifier.height(24.dp))
                Column(
                    modifier = Modifier,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The support option appears only when the link is not blank and WhatsApp is
                    // installed. If either check fails, the fallback pair is shown instead.
                    if (stateWeb.value.isNotBlank() && isWhatsappInstall) {
                        // In this branch, apply is drawn as the outlined button, so the filled
                        // style goes to the support action.
                        StrokeButton(
                            text = stringResource(id = R.string.button_apply),
                            modifier = Modifier,
                            height = 40.dp
                        ) {
                            onAction()
                        }
                        Spacer(modifier = Modifier.height(16.dp))
                        ActionButton(
                            text = stringResource(id = R.string.tip_support),
                            modifier = Modifier,
                            height = 40.dp
                        ) {
                            // Reads the link at click time, so it uses whatever value the refresh
                            // last stored.
                            jumpWhatsApp(localContext, stateWeb.value)
                        }
                    } else {
                        // The fallback branch swaps the styles: apply is filled, and the outlined
                        // button closes the screen.
                        ActionButton(
                            text = stringResource(id = R.string.button_apply),
                            modifier = Modifier,
                            height = 40.dp
                        ) {
                            onAction()
                        }
                        Spacer(modifier = Modifier.height(16.dp))
                        StrokeButton(
                            text = stringResource(id = R.string.cancel),
                            modifier = Modifier,
                            height = 40.dp,
                            onClick = onBack
                        )
                    }
                }
                // Bottom padding inside the card, matching the 24dp above the buttons.
                Spacer(modifier = Modifier.height(24.dp))
            }
        }

    }
}
