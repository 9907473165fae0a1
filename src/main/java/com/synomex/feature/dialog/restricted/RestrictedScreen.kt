/*
 * Shows a restricted-account dialog in Compose: a title, a tip built from the current user id and
 * a ban-duration text picked by banType, and a pair of contact buttons. The remembered link state
 * starts with a built-in link and is replaced by a config value that refreshWhatsAppState fetches
 * in the background. Each time that state changes, the screen recomposes and picks one of two
 * button layouts. jumpWhatsApp opens the chosen link with ACTION_VIEW. The close icon and the
 * feedback button both call onClose, and both service buttons call onService.
 */
package com.synomex.feature.dialog.restricted

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrimex.utils.AppUtil
import com.obronix.av.room.presentation.screen.dialogColor
import com.synomex.DrawableRes
import com.synomex.StringRes
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.ext.api.onSuccess
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.AppDispatchers
import com.synomex.base.widget.compose.ActionButton
import com.synomex.base.widget.compose.StrokeButton
import app.log.LogHub
import kotlinx.coroutines.launch

@Composable
@Preview
private fun ShowRestrictedScreenPreview() {
    // Passing 0 takes the non-1 branch, so the preview shows the other-duration text.
    RestrictedScreen(0)
}

@Composable
fun RestrictedScreen(banType: Int, onClose: () -> Unit = {}, onService: () -> Unit = {}) {
    val context = LocalContext.current
    // The state starts non-blank, so with WhatsApp installed the two-contact layout shows before
    // the fetch returns. A blank fetched value switches to the fallback layout.
    val whatsAppNum = remember {
        mutableStateOf("https://wa.me/15550000000")
    }

    // Remembered without keys, so the install check runs once while this call stays in
    // composition. Installing WhatsApp while the dialog is open does not change the layout.
    val isInstallWhatsApp = remember {
        AppUtil.isApkInstall(context, "com.whatsapp")
    }

    // Keyed on banType, so the fetch runs again when banType changes. The fetch runs in another
    // scope, so leaving composition does not cancel it.
    LaunchedEffect(banType) {
        refreshWhatsAppState(whatsAppNum)
    }
    val title = stringResource(StringRes.restrictedTitle)
    // Only the value 1 selects the first text; 0, negative and every other value select the other
    // one.
    val banDuration = if (banType == 1) {
        stringResource(StringRes.restrictedBanTypeOne)
    } else {
        stringResource(StringRes.restrictedBanTypeOther)
    }

    // The user id and the duration fill the format arguments in that order.
    val tips = stringResource(StringRes.restrictedTips, AccountManager.getUserId().toString(), banDuration)

    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // The card is 64dp narrower than the screen, leaving 32dp on each side; a 360dp-wide
        // screen gives a 296dp card.
        Box(
            modifier = Modifier
                .width((LocalConfiguration.current.screenWidthDp - 64).dp)
                .background(
                    color = dialogColor,
                    shape = RoundedCornerShape(size = 16.dp)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(id = DrawableRes.icClose),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(8.dp)
                    .size(32.dp)
                    .noRippleClickable { onClose() },
            )
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(32.dp))
                Text(
                    text = title,
                    color = Color(0xE6FFFFFF),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = tips,
                    color = Color(0x80FFFFFF),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(8.dp))
                // Together with the spacer above, this leaves 32dp between the tip and the
                // buttons.
                Spacer(modifier = Modifier.height(24.dp))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // With WhatsApp installed and a number configured, offer both the service and WhatsApp
                    if (whatsAppNum.value.isNotBlank() && isInstallWhatsApp) {
                        val contactService = stringResource(StringRes.contactService)
                        StrokeButton(
                            modifier = Modifier,
                            text = contactService,
                            height = 40.dp,
                            maxLines = 2,
                            onClick = { onService() }
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        ActionButton(
                            modifier = Modifier,
                            text = stringResource(StringRes.contactWhatsApp),
                            height = 40.dp,
                            onClick = {
                                jumpWhatsApp(context, whatsAppNum.value)
                            }
                        )
                    } else {
                        // Fallback layout: the service button becomes the filled action, and
                        // feedback only dismisses the dialog through onClose.
                        val contactService = stringResource(StringRes.contactService)
                        ActionButton(
                            modifier = Modifier,
                            text = contactService,
                            height = 40.dp,
                            horizontalPadding = 16.dp,
                            maxLines = 2,
                            onClick = { onService() }
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        val feedback = stringResource(StringRes.feedback)
                        StrokeButton(
                            modifier = Modifier,
                            text = feedback,
                            height = 40.dp,
                            onClick = { onClose() }
                        )
                    }
                }
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}

fun jumpWhatsApp(context: Context, router: String) {
    // Only an empty string is rejected here; any other text is parsed as a URI.
    if (router.isEmpty()) {
        LogHub.defaultLog.i("router $router is empty")
        return
    }
    val intent = Intent()
    intent.action = Intent.ACTION_VIEW
    intent.data = Uri.parse(router)
    // An exception from startActivity, such as no app handling the link, is logged rather than
    // passed on to the click handler.
    try {
        context.startActivity(intent)
    } catch (e: Exception) {
        LogHub.defaultLog.w("jumpWhatsApp router=$router")
        LogHub.logException(e)
    }
}

// Fetches the configured WhatsApp link and stores it in the given state
private fun refreshWhatsAppState(whatsAppNum: MutableState<String>) {
    // execute() runs inside this coroutine. onSuccess writes the state only on success, so a
    // failed call keeps the previous link. The state write triggers recomposition of the screen
    // that owns the state.
    AppDispatchers.scope.launch {
        GrpcManager.userService.getConfig("whatsapp_office_number").execute().onSuccess {
            whatsAppNum.value = it.data.value
        }
    }
}
