package com.obronix.im.onlineservice

import android.provider.Settings
import com.google.protobuf.CodedInputStream
import com.google.protobuf.CodedOutputStream
import com.obronix.grpc.model.user.UserInfoBinding
import com.sobot.chat.ZCSobotApi
import com.sobot.chat.api.apiUtils.SobotBaseUrl
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.db.mkv.AddressMkv
import com.synomex.base.grpc.GrpcManager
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The customer-service entry (RestrictedDialog, the pay panel's contact, the information page):
 * OnlineServiceUtils.fetchSobotConfig reads the "sobot_config" setting from the server
 * (UserService.GetConfig on 127.0.0.1) and opens the Sobot chat for the logged-in user with it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OnlineServiceUtilsTest {
    /**
     * Created and started in startLikeTheApp, stopped in stopServer.
     */
    private lateinit var server: Server
    /**
     * The assertions follow from this JSON: app_key and group_id reach the chat, faq_id 4 becomes
     * faqId, and api_host becomes the SDK's base URL.
     */
    private val config = """{"api_host":"http://127.0.0.1:1","app_key":"key-1","group_id":"group-1",
        "service_center_as_default":false,"valid_second":60,"faq_id":4,"sign":"sig","create_time":"1700000000"}"""

    @Before
    fun startLikeTheApp() {
        // what ShortVideoApp sets up before any call (and the device id a phone has)
        val context = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "5f3c1a2b9d8e7f60")
        AppSetup.ifNoAppOfItsOwn()
        // Port 0 lets the system choose a free port; the chosen one is read back from server.port
        // when the address is built.
        server = OkHttpServerBuilder.forPort(InetSocketAddress("127.0.0.1", 0), InsecureServerCredentials.create())
            .addService(
                ServerServiceDefinition.builder("proto.user_svr.UserService")
                    .addMethod(getConfig, ServerCalls.asyncUnaryCall { request, observer ->
                        observer.onNext(if (key(request) == "sobot_config") configResponse(config) else configResponse(""))
                        // Ends the unary call after its one response, so the client's call can
                        // complete.
                        observer.onCompleted()
                    })
                    .build()
            )
            .build()
            .start()
        // Only the gRPC host and port are replaced; every other address keeps the value from the
        // test address.
        val test = AddressMkv.getTestAddress()
        AddressMkv.address = AddressMkv.Address(
            test.h5_address, test.h5_address_web, "127.0.0.1", test.cdn_address, server.port,
            test.video_cdn_address, test.event_address, test.apm_address
        )
        // Rebuilds the channel from the new address, so calls go to this server rather than to a
        // channel built for an earlier address.
        GrpcManager.updateChannel(AddressMkv.address.grpc_port, AddressMkv.address.grpc_address)
        // These values are what the test expects to see on the opened chat: uid 77 gives partnerid
        // "obronix_77", together with nickname "Mia" and country "SG".
        AccountManager.getUserInfoMkv().userInfo = UserInfoBinding(uid = 77L, nickname = "Mia", region = "SEA", country = "SG")
    }

    @After
    fun stopServer() {
        server.shutdownNow()
        AccountManager.getUserInfoMkv().userInfo = UserInfoBinding()
        // Clears the recorded chat, so the next test's poll cannot find this test's result.
        ZCSobotApi.opened = null
    }

    @Test
    fun theServersSobotConfigOpensTheChatForTheUser() {
        // The test polls for the result after this call, so it does not depend on the chat being
        // open when the call returns.
        OnlineServiceUtils.fetchSobotConfig()

        val deadline = System.currentTimeMillis() + 10_000
        // Checks every 50 ms for at most 10 s and stops as soon as a chat has been recorded; if
        // none appears in time, the assertNotNull below fails.
        while (ZCSobotApi.opened == null && System.currentTimeMillis() < deadline) Thread.sleep(50)
        val opened = ZCSobotApi.opened
        assertNotNull("no chat opened", opened)
        assertEquals("obronix_77", opened!!.partnerid)
        assertEquals("Mia", opened.user_nick)
        assertEquals("key-1", opened.app_key)
        assertEquals("group-1", opened.groupid)
        assertEquals(4, opened.faqId)
        // The country is expected under this fixed customer-field key.
        assertEquals("SG", opened.customer_fields["ac347226e8f64f2aba673eee3fcfbc90"])
        assertEquals("key-1", ZCSobotApi.appKey)
        assertEquals("http://127.0.0.1:1", SobotBaseUrl.getApi_Host())
    }

    private companion object {
        /**
         * Passes the raw bytes through unchanged, so the server reads and writes the protobuf wire
         * format itself.
         */
        object Bytes : MethodDescriptor.Marshaller<ByteArray> {
            override fun stream(value: ByteArray): InputStream = ByteArrayInputStream(value)
            override fun parse(stream: InputStream): ByteArray = stream.readBytes()
        }

        /**
         * The full name "proto.user_svr.UserService/GetConfig" must match the method the app
         * calls, or the call would not reach this handler.
         */
        val getConfig: MethodDescriptor<ByteArray, ByteArray> = MethodDescriptor.newBuilder(Bytes, Bytes)
            .setType(MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(MethodDescriptor.generateFullMethodName("proto.user_svr.UserService", "GetConfig"))
            .build()

        /** MultiKeyRequest: field 1, key (string). */
        fun key(request: ByteArray): String {
            val input = CodedInputStream.newInstance(request)
            var key = ""
            while (true) {
                val tag = input.readTag()
                if (tag == 0) return key
                // A tag is the field number shifted left by 3, OR-ed with the wire type: (1 shl 3)
                // or 2 = 10 means field 1, length-delimited. Any other field is skipped, and
                // readTag returns 0 at the end of the input, so an empty request yields "".
                if (tag == (1 shl 3 or 2)) key = input.readString() else input.skipField(tag)
            }
        }

        /** MultiValueResponse: 1 rsp_head {1 code}, 2 value. */
        fun configResponse(value: String): ByteArray {
            fun message(write: CodedOutputStream.() -> Unit): ByteArray {
                val bytes = ByteArrayOutputStream()
                // flush is needed before toByteArray, because CodedOutputStream buffers what it
                // writes.
                CodedOutputStream.newInstance(bytes).apply(write).flush()
                return bytes.toByteArray()
            }
            // A response head whose field 1 (the code) is 0; it is written into the response as an
            // embedded message in field 1.
            val head = message { writeInt32(1, 0) }
            return message { writeByteArray(1, head); writeString(2, value) }
        }
    }
}
