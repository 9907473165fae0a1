/*
 * Sends two PK calls through the app's gRPC service to a PK server started in the test, and checks
 * what each side sees. The server runs on a free local port and passes raw bytes both ways, so it
 * decodes requests and encodes replies by hand with protobuf's coded streams. Each handler adds
 * the numbers it read to `seen`, and each test takes the oldest entry back out. Reading
 * `server.port` in the set-up is the first use of the lazy server, so that is when it starts.
 */
package com.obronix.grpc.api

import android.provider.Settings
import app.galdeto.PkInviteConfig
import com.google.protobuf.CodedInputStream
import com.google.protobuf.CodedOutputStream
import com.lanvalix.cake.core.ApiResource
import com.obronix.grpc.model.galdeto.StartPKRespBinding
import com.synomex.base.db.mkv.AddressMkv
import com.synomex.base.grpc.GrpcManager
import com.synomex.protobuf.LiveRoomSession
import com.synomex.protobuf.galdeto.GaldeTo.PKSettingAction
import com.synomex.start.AppSetup
import io.grpc.InsecureServerCredentials
import io.grpc.MethodDescriptor
import io.grpc.Server
import io.grpc.ServerServiceDefinition
import io.grpc.okhttp.OkHttpServerBuilder
import io.grpc.stub.ServerCalls
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The PK calls PrileTecService makes (GrpcManager.getGaldeToService()), through the service proxy,
 * Cake_Call_ApiGaldeToService and the app's channel, to a PK server on 127.0.0.1 that reads and
 * writes the wire bytes itself.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApiGaldeToServiceTest {

    @Before
    fun startLikeTheApp() {
        val context = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "5f3c1a2b9d8e7f60")
        // The Android ID is put in place before AppSetup runs.
        AppSetup.ifNoAppOfItsOwn()
        val test = AddressMkv.getTestAddress()
        // Keeps the test address's other entries and swaps only the gRPC host and port for the
        // local server's.
        AddressMkv.address = AddressMkv.Address(
            test.h5_address, test.h5_address_web, "127.0.0.1", test.cdn_address, server.port,
            test.video_cdn_address, test.event_address, test.apm_address
        )
        // The channel is rebuilt here, so every call the tests make goes to the local server.
        GrpcManager.updateChannel(AddressMkv.address.grpc_port, AddressMkv.address.grpc_address)
    }

    private fun session(): LiveRoomSession = LiveRoomSession.newBuilder().apply { roomId = 7L; uid = 9L }.build()

    @Test
    fun randomMatchingAsksTheServerAndGetsTheWaitingTime() = runBlocking {
        // A second argument of 0 asks for any opponent, and the server should read it back as 0.
        val result = GrpcManager.getGaldeToService().startPK(session(), 0L).execute()

        assertTrue(result.toString(), result is ApiResource.Success)
        // The 15 is the match_waiting_time the StartPK handler writes as field 2 of its reply.
        assertEquals(15, ((result as ApiResource.Success).data as StartPKRespBinding).matchWaitingTime)
        // the room the host is in, and uid 0 for "any opponent"
        assertEquals(listOf(7L, 0L), seen.removeAt(0))
    }

    @Test
    fun friendPkSettingSendsTheActionAndTheNewFlag() = runBlocking {
        val setting = PkInviteConfig.newBuilder().setAllowInvite(true).build()
        // PK_SETTING_ACTION_ALLOW_INVITE reaches the server as the number 1, and allowInvite true
        // reaches it as the varint 1.
        val result = GrpcManager.getGaldeToService()
            .updatePKSetting(session(), PKSettingAction.PK_SETTING_ACTION_ALLOW_INVITE, setting).execute()

        assertTrue(result.toString(), result is ApiResource.Success)
        // room 7, action 1 (allow invite), allow_invite true
        assertEquals(listOf(7L, 1L, 1L), seen.removeAt(0))
    }

    companion object {
        /** What the server read from each request, in order. */
        val seen = mutableListOf<List<Long>>()

        /**
         * The marshaller hands bytes through unchanged on both sides, so the server never needs
         * the generated message classes.
         */
        private object Bytes : MethodDescriptor.Marshaller<ByteArray> {
            override fun stream(value: ByteArray): InputStream = ByteArrayInputStream(value)
            override fun parse(stream: InputStream): ByteArray = stream.readBytes()
        }

        /** The varint fields of a message, and of its sub-messages as field number -> bytes. */
        private fun fields(bytes: ByteArray): Map<Int, Any> {
            // The loop ends when readTag returns 0, at the end of the bytes. The low three bits of
            // a tag are the wire type and the rest is the field number: tag 16 is field 2 with
            // type 0, a varint. Length-delimited fields (type 2) are kept as bytes to be read
            // again. Other types are skipped, and a repeated field number keeps its last value.
            val input = CodedInputStream.newInstance(bytes)
            val out = HashMap<Int, Any>()
            while (true) {
                val tag = input.readTag()
                if (tag == 0) return out
                when (tag and 7) {
                    0 -> out[tag ushr 3] = input.readInt64()
                    2 -> out[tag ushr 3] = input.readByteArray()
                    else -> input.skipField(tag)
                }
            }
        }

        private fun message(write: CodedOutputStream.() -> Unit): ByteArray {
            val bytes = ByteArrayOutputStream()
            // The flush writes out what the coded stream still holds in its buffer, so the array
            // is complete.
            CodedOutputStream.newInstance(bytes).apply(write).flush()
            return bytes.toByteArray()
        }

        /**
         * Field 1 of a request is its room session, and field 1 of that session is the room id.
         * The cast fails if either field is missing.
         */
        private fun roomOf(request: Map<Int, Any>) = fields(request[1] as ByteArray)[1] as Long

        private fun method(name: String) = MethodDescriptor.newBuilder(Bytes, Bytes)
            .setType(MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(MethodDescriptor.generateFullMethodName("proto.galdeto.GaldeToService", name))
            .build()

        private val server: Server by lazy {
            // A response head with field 1 written as 0, the success code, which both replies
            // carry as their field 1.
            val ok = message { writeInt32(1, 0) }
            val service = ServerServiceDefinition.builder("proto.galdeto.GaldeToService")
                // StartPK: 1 room_session, 2 uid -> 1 rsp_head, 2 match_waiting_time
                .addMethod(method("StartPK"), ServerCalls.asyncUnaryCall { request, observer ->
                    val req = fields(request)
                    // When the uid field is absent, it counts as 0.
                    seen.add(listOf(roomOf(req), (req[2] as Long?) ?: 0L))
                    observer.onNext(message { writeByteArray(1, ok); writeInt32(2, 15) })
                    observer.onCompleted()
                })
                // UpdatePKSetting: 1 room_session, 2 action, 3 setting {1 allow_invite} -> 1 rsp_head
                .addMethod(method("UpdatePKSetting"), ServerCalls.asyncUnaryCall { request, observer ->
                    val req = fields(request)
                    val setting = fields(req[3] as ByteArray)
                    seen.add(listOf(roomOf(req), req[2] as Long, setting[1] as Long))
                    observer.onNext(message { writeByteArray(1, ok) })
                    observer.onCompleted()
                })
                .build()
            // Port 0 lets the system choose a free port, and `server.port` reports that port once
            // the server has started.
            OkHttpServerBuilder.forPort(InetSocketAddress("127.0.0.1", 0), InsecureServerCredentials.create())
                .addService(service)
                .build()
                .start()
        }
    }
}
