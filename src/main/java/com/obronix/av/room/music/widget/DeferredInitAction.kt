/*
 * Runs one of two deferred actions chosen by kind. Kind 2 clears the clipboard toast state and
 * resets the deeplink route unless the source is a push or callback deeplink. Kind 3 creates and
 * returns the user gRPC service. Any other kind does nothing and returns Unit.
 */
package com.obronix.av.room.music.widget

import com.obronix.grpc.api.ApiUserService
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.ClipboardUtils
import app.deeplink.DeeplinkRouter
import app.log.LogHub
class DeferredInitAction(private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            2 -> {
                LogHub.getMainLog().d("fontManagerClear: " + DeeplinkRouter.deeplinkSource)
                ClipboardUtils.pendingToast = false
                ClipboardUtils.lastCopiedText = ""
                val source = DeeplinkRouter.deeplinkSource
                // Push and callback deeplinks keep their pending route; any other source is reset
                if (source != DeeplinkSource.PushApiDeepLink && source !is DeeplinkSource.FromAfCallBack && source !is DeeplinkSource.FromWebViewCallBack) {
                    // The route and the source are reset together, so the next read sees an empty
                    // route with an Other source.
                    DeeplinkRouter.currentRoute = ""
                    DeeplinkRouter.deeplinkSource = DeeplinkSource.Other()
                }
            }
            3 -> {
                return GrpcManager.createService(ApiUserService::class.java)
            }
        }
        return Unit
    }
}
