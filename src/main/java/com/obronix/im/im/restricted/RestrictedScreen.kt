package com.obronix.im.im.restricted

import androidx.compose.runtime.MutableState
import apiresult.handleResult
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.AppDispatchers
import kotlinx.coroutines.launch

/**
 * Although suspend, this returns before the fetch finishes; whatsAppNum is filled in later from
 * the app-wide scope.
 */
suspend fun restrictedScreenRefresh(whatsAppNum: MutableState<String>) {
    refreshWhatsAppState(whatsAppNum = whatsAppNum)
}

fun refreshWhatsAppState(whatsAppNum: MutableState<String>) {
    AppDispatchers.scope().launch{
        val resource = GrpcManager.getUserService().getConfig(key = "whatsapp_office_number").execute()
        handleResult(resource, false) {
            whatsAppNum.value = it.data.value
        }
    }
}
