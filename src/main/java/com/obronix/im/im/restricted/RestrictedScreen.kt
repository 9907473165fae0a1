/*
 * Supports the restricted screen: loads the office WhatsApp number from the user-service config
 * into a Compose state and opens a link with an ACTION_VIEW intent.
 */
package com.obronix.im.im.restricted

import androidx.compose.runtime.MutableState
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.log.LogHub
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.AppDispatchers
import kotlinx.coroutines.launch

suspend fun restrictedScreenRefresh(whatsAppNum: MutableState<String>) {
    refreshWhatsAppState(whatsAppNum = whatsAppNum)
}

fun refreshWhatsAppState(whatsAppNum: MutableState<String>) {
    // The request runs in a coroutine on AppDispatchers' scope, so this function and the suspend
    // wrapper above return before the number arrives; only a successful result overwrites the
    // state.
    AppDispatchers.scope().launch{
        val resource = GrpcManager.getUserService().getConfig(key = "whatsapp_office_number").execute()
        resource.handle(onSuccess = {
            whatsAppNum.value = it.data.value
        })
    }
}

/** Opens the support link (a wa.me link) in whatever app takes it; with none, it is only logged. */
fun jumpWhatsApp(context: Context, router: String) {
    if (router.isEmpty()) {
        LogHub.defaultLog.i("router $router is empty")
        return
    }
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(router)))
    } catch (e: Exception) {
        LogHub.defaultLog.w("jumpWhatsApp router=$router")
    }
}
