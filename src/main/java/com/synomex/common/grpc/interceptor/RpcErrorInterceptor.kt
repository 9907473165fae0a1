/*
 * Watches the closing status of every outgoing gRPC call and reacts to two codes: UNAUTHENTICATED
 * clears the stored login data on a coroutine, and ALREADY_EXISTS emits DeviceOtherSignEvent on
 * the event bus. Any other non-OK status is only logged. The call and its response listener are
 * both wrapped, so onClose is seen here before it is passed on unchanged.
 */
package com.synomex.common.grpc.interceptor

import com.synomex.common.dialog.simpleDialog.SimpleDialog
import com.synomex.base.common.eventbus.DeviceOtherSignEvent
import com.synomex.common.eventbus.EventBus
import com.synomex.feature.db.UserDataSourceRepo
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

    override fun <ReqT, RespT> interceptCall(
        method: MethodDescriptor<ReqT, RespT>,
        callOptions: CallOptions,
        next: Channel
    ): ClientCall<ReqT, RespT> {
        val call = next.newCall(method, callOptions)
        val scope = MainScope()
        return object : ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(call) {
            override fun start(responseListener: ClientCall.Listener<RespT>?, headers: Metadata?) {
                super.start(object : ForwardingClientCallListener.SimpleForwardingClientCallListener<RespT>(responseListener) {
                    override fun onClose(status: Status?, trailers: Metadata?) {
                        // The status is nullable, so code is null when no status arrives, and then
                        // no branch matches.
                        val code = status?.code?.value()
                        if (code == Status.Code.UNAUTHENTICATED.value()) {
                            LogHub.rpcLog().i("RPC TOKEN_INVALID ERROR desc" + status?.description.orEmpty())
                            // Clearing runs on a MainScope coroutine created for this call, so
                            // onClose returns without waiting for it.
                            scope.launch {
                                UserDataSourceRepo.clearLoginData()
                            }
                        } else if (code == Status.Code.ALREADY_EXISTS.value()) {
                            // 账号其他设备登录
                            EventBus.emitEvent(DeviceOtherSignEvent)
                            LogHub.rpcLog().i("RPC DEVICE_OTHER_SIGN ERROR desc" + status?.description.orEmpty())
                        } else if (status != null && !status.isOk) {
                            LogHub.rpcLog().i("RPC  ERROR desc" + status.description + "  status.code" + status.code)
                        }

                        // The status is forwarded after the branch reaction in every case, so the
                        // caller's listener always receives the original status and trailers.
                        super.onClose(status, trailers)
                    }

                }, headers)
            }

        }

    }
}
