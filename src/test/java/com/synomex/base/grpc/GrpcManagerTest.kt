package com.synomex.base.grpc

import android.provider.Settings
import com.google.protobuf.CodedInputStream
import com.google.protobuf.CodedOutputStream
import com.lanvalix.cake.core.ApiResource
import com.obronix.grpc.model.user.GetUserInfoResponseBinding
import com.synomex.base.db.mkv.AddressMkv
import com.synomex.start.AppSetup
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
import io.grpc.stub.ServerCalls
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A view model's call, GrpcManager.getUserService().getUserInfo(uid).execute(), through the
 * service proxy, the interceptor chain, Cake_Call and the app's channel with its interceptors, to
 * a gRPC server on 127.0.0.1 that the address setting points at. The server reads and writes the
 * wire bytes itself, so the app's messages are checked against the protocol, not against
 * themselves.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GrpcManagerTest {

    @Before
    fun startLikeTheApp() {
        // what ShortVideoApp sets up before any call: the log files, the app info and the stores
        // (and the device id a phone has)
        val context = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "5f3c1a2b9d8e7f60")
        AppSetup.ifNoAppOfItsOwn()
    }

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

        private object Bytes : MethodDescriptor.Marshaller<ByteArray> {
            override fun stream(value: ByteArray): InputStream = ByteArrayInputStream(value)
            override fun parse(stream: InputStream): ByteArray = stream.readBytes()
        }

        /** QueryUidRequest: field 1, query_uid (int64). */
        private fun queryUid(request: ByteArray): Long {
            val input = CodedInputStream.newInstance(request)
            var uid = 0L
            while (true) {
                val tag = input.readTag()
                if (tag == 0) return uid
                if (tag == (1 shl 3)) uid = input.readInt64() else input.skipField(tag)
            }
        }

        /** UserInfoResponse2: 1 rsp_head {1 code}, 2 user_info {1 uid, 2 nickname}. */
        private fun userInfoResponse(uid: Long): ByteArray {
            fun message(write: CodedOutputStream.() -> Unit): ByteArray {
                val bytes = ByteArrayOutputStream()
                CodedOutputStream.newInstance(bytes).apply(write).flush()
                return bytes.toByteArray()
            }
            val head = message { writeInt32(1, 0) }
            val user = message { writeInt64(1, uid); writeString(2, "user$uid") }
            return message { writeByteArray(1, head); writeByteArray(2, user) }
        }

        private val getUserInfo: MethodDescriptor<ByteArray, ByteArray> =
            MethodDescriptor.newBuilder(Bytes, Bytes)
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName("proto.user_svr.UserService", "GetUserInfo"))
                .build()

        /** The user service's stand-in: uid -1 is unknown, every other uid answers with its user. */
        private val server: Server by lazy {
            val service = ServerServiceDefinition.builder("proto.user_svr.UserService")
                .addMethod(getUserInfo, ServerCalls.asyncUnaryCall { request, observer ->
                    val uid = queryUid(request)
                    if (uid == -1L) {
                        observer.onError(Status.NOT_FOUND.withDescription("no such user").asRuntimeException())
                    } else {
                        observer.onNext(userInfoResponse(uid))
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

        /** Points the address setting at the local server and GrpcManager's channel at the setting. */
        fun manager(): GrpcManager {
            val test = AddressMkv.getTestAddress()
            AddressMkv.address = AddressMkv.Address(
                test.h5_address, test.h5_address_web, "127.0.0.1", test.cdn_address, server.port,
                test.video_cdn_address, test.event_address, test.apm_address
            )
            // as LoginHelper.applyAddressConfig does when the setting changes (GrpcManager may
            // already have built its channel for an earlier test)
            GrpcManager.updateChannel(AddressMkv.address.grpc_port, AddressMkv.address.grpc_address)
            return GrpcManager
        }
    }
}
