/*
 * Watches how each gRPC call made through this interceptor ends, and turns some failure statuses
 * into app-wide reactions before the caller sees the close. interceptCall wraps the real call, and
 * start swaps in a listener whose onClose checks the status code. One code launches a token
 * refresh, another posts a device-sign event, PERMISSION_DENIED posts a banner event, and any
 * other non-OK code is only logged. Afterwards the caller's listener gets onClose with the same
 * status and trailers.
 */
package com.synomex.base.grpc.interceptor

import com.synomex.base.common.eventbus.AppBannerEvent
import com.synomex.base.common.eventbus.DeviceOtherSignEvent
import com.synomex.common.eventbus.EventBus
import com.synomex.base.db.mkv.UserInfoMkvHelper
import com.synomex.base.widget.dialog.simpleDialog.SimpleDialog
import app.log.LogHub
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.ForwardingClientCall
import io.grpc.ForwardingClientCallListener
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Status
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class RpcErrorInterceptor : ClientInterceptor {
    private var dialog = SimpleDialog()

    override fun <ReqT : Any?, RespT : Any?> interceptCall(
        method: MethodDescriptor<ReqT, RespT>,
        callOptions: CallOptions,
        next: Channel
    ): ClientCall<ReqT, RespT> {
        // This creates the underlying call. The rest of the method only wraps it, so requests,
        // headers and messages pass through unchanged.
        val call = next.newCall(method,callOptions)
        // Status code values the server sends for an invalid token and for a sign-in on another device
        val kTokenInvalid = 16
        val kDeviceOtherSign = 6
        // A new main-thread scope is made for each intercepted call. The refresh in onClose is
        // launched on it, so onClose does not wait for the refresh to finish.
        val scope = MainScope()

        return object : ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(call) {
            override fun start(
                responseListener: ClientCall.Listener<RespT>,
                headers: Metadata?
            ) {

                // The wrapper is built inside start because that is where the caller's listener
                // first becomes available.
                val wrappedListener = object : ForwardingClientCallListener.SimpleForwardingClientCallListener<RespT>(responseListener) {

                    override fun onClose(status: Status?, trailers: Metadata?) {
                        // Matching on the numeric value lets the raw constants and an enum code
                        // share one when. For example, a status with code 7 takes the
                        // PERMISSION_DENIED branch. A null status yields null and falls to else.
                        when (status?.code?.value()) {
                            kTokenInvalid -> {
                                LogHub.logInstance().i("RPC TOKEN_INVALID ERROR desc" + (status?.description?:""))
                                scope.launch {
                                    UserInfoMkvHelper.refreshUserToken()
                                }
                            }
                            kDeviceOtherSign -> {
                                EventBus.post(DeviceOtherSignEvent)
                                LogHub.logInstance().i("RPC DEVICE_OTHER_SIGN ERROR desc" + (status?.description?:""))
                            }

                            Status.Code.PERMISSION_DENIED.value() -> {
                                EventBus.post(AppBannerEvent)
                                LogHub.logInstance().i("RPC kPermissionDenied ERROR desc" + (status?.description?:""))
                            }

                            else -> {
                                // OK closes also reach else, and this check keeps them out of the
                                // log. For a null status, null == false is false, so nothing is
                                // logged.
                                if (status?.isOk == false) {
                                    LogHub.logInstance().i("RPC  ERROR desc" + status?.description + "  status.code" + status.code)
                                }
                            }
                        }
                        // Forwarding last means the caller's onClose runs only after the events
                        // are posted and the refresh is launched, not after the refresh is
                        // finished.
                        super.onClose(status, trailers)
                    }
                }

                super.start(wrappedListener, headers)
            }
        }
    }
}
