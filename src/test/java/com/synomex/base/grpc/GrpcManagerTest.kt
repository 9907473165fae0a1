package com.synomex.base.grpc

import app.proto.QueryUidRequest
import com.lanvalix.cake.core.ApiResource
import com.obronix.grpc.model.user.GetUserInfoResponseBinding
import com.synomex.base.db.mkv.AddressMkv
import com.synomex.protobuf.ResponseHead
import com.synomex.protobuf.UserInfo
import com.synomex.protobuf.UserInfoResponse2
import io.grpc.InsecureServerCredentials
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Server
import io.grpc.ServerCall
import io.grpc.ServerCallHandler
import io.grpc.ServerInterceptor
import io.grpc.ServerInterceptors
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import io.grpc.okhttp.OkHttpServerBuilder
import io.grpc.protobuf.lite.ProtoLiteUtils
import io.grpc.stub.ServerCalls
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A view model's call, GrpcManager.getUserService().getUserInfo(uid).execute(), through the
 * app's service proxy, interceptor chain, Cake_Call and channel (with its header and error
 * interceptors) to a gRPC server on 127.0.0.1 that the address setting points at.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GrpcManagerTest {

    @Test
    fun getUserInfoReturnsTheTypedBinding() = runBlocking {
        val result = manager().getUserService().getUserInfo(42L).execute()

        assertTrue(result.toString(), result is ApiResource.Success)
        val binding = (result as ApiResource.Success).data as GetUserInfoResponseBinding
        assertEquals(42L, binding.userInfo?.uid)
        assertEquals("user42", binding.userInfo?.nickname)
        // the channel's header interceptor put the app's language on the call
        assertTrue(lastHeaders!!.containsKey(Metadata.Key.of("lang", Metadata.ASCII_STRING_MARSHALLER)))
    }

    @Test
    fun aFailingStatusReachesTheCallerAsFailure() = runBlocking {
        val result = manager().getUserService().getUserInfo(-1L).execute()

        assertEquals(ApiResource.Failure(Status.Code.NOT_FOUND.value(), "no such user"), result)
    }

    companion object {
        @Volatile
        var lastHeaders: Metadata? = null

        private val getUserInfo: MethodDescriptor<QueryUidRequest, UserInfoResponse2> =
            MethodDescriptor.newBuilder<QueryUidRequest, UserInfoResponse2>()
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName("proto.user_svr.UserService", "GetUserInfo"))
                .setRequestMarshaller(ProtoLiteUtils.marshaller(QueryUidRequest.getDefaultInstance()))
                .setResponseMarshaller(ProtoLiteUtils.marshaller(UserInfoResponse2.getDefaultInstance()))
                .build()

        /** The user service's stand-in: uid -1 is unknown, every other uid answers with its user. */
        private val server: Server by lazy {
            val service = ServerServiceDefinition.builder("proto.user_svr.UserService")
                .addMethod(getUserInfo, ServerCalls.asyncUnaryCall { request, observer ->
                    if (request.queryUid == -1L) {
                        observer.onError(Status.NOT_FOUND.withDescription("no such user").asRuntimeException())
                    } else {
                        observer.onNext(
                            UserInfoResponse2.newBuilder()
                                .setRspHead(ResponseHead.newBuilder().setCode(0).build())
                                .setUserInfo(UserInfo.newBuilder().setUid(request.queryUid).setNickname("user${request.queryUid}").build())
                                .build()
                        )
                        observer.onCompleted()
                    }
                })
                .build()
            val headers = object : ServerInterceptor {
                override fun <ReqT, RespT> interceptCall(call: ServerCall<ReqT, RespT>, h: Metadata, next: ServerCallHandler<ReqT, RespT>): ServerCall.Listener<ReqT> {
                    lastHeaders = h
                    return next.startCall(call, h)
                }
            }
            OkHttpServerBuilder.forPort(InetSocketAddress("127.0.0.1", 0), InsecureServerCredentials.create())
                .addService(ServerInterceptors.intercept(service, headers))
                .build()
                .start()
        }

        /** Points the address setting at the local server before GrpcManager builds its channel. */
        fun manager(): GrpcManager {
            AddressMkv.switchAddress("127.0.0.1", server.port)
            return GrpcManager
        }
    }
}
