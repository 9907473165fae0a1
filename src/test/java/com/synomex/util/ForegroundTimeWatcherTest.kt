package com.synomex.util

import androidx.lifecycle.ProcessLifecycleOwner
import android.provider.Settings
import com.google.protobuf.CodedInputStream
import com.synomex.ForegroundTimeWatcherAction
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
import java.io.InputStream
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The point-claim notice the start sets up (ShortVideoApp: ForegroundTimeWatcher with
 * ForegroundTimeWatcherAction on the process lifecycle): 6 s in the foreground, summed over
 * foreground/background switches, send UserService.PointClaimNotify with the user's uid once, to a
 * gRPC server on 127.0.0.1 that the address setting points at.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's IO scope (AppDispatchers.ioScope) is made once per process and an
// uncaught exception in an earlier test's coroutine cancels it for good.
@Config(application = android.app.Application::class, instrumentedPackages = ["com.synomex.util"])
class ForegroundTimeWatcherTest {
    private val uids = LinkedBlockingQueue<Long>()
    private lateinit var server: Server

    @Before
    fun startLikeTheApp() {
        // what ShortVideoApp sets up before any call (and the device id a phone has)
        val context = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "5f3c1a2b9d8e7f60")
        AppSetup.ifNoAppOfItsOwn()
        server = OkHttpServerBuilder.forPort(InetSocketAddress("127.0.0.1", 0), InsecureServerCredentials.create())
            .addService(
                ServerServiceDefinition.builder("proto.user_svr.UserService")
                    .addMethod(pointClaimNotify, ServerCalls.asyncUnaryCall { request, observer ->
                        uids.add(uid(request))
                        observer.onNext(ByteArray(0))
                        observer.onCompleted()
                    })
                    .build()
            )
            .build()
            .start()
        val test = AddressMkv.getTestAddress()
        AddressMkv.address = AddressMkv.Address(
            test.h5_address, test.h5_address_web, "127.0.0.1", test.cdn_address, server.port,
            test.video_cdn_address, test.event_address, test.apm_address
        )
        GrpcManager.updateChannel(AddressMkv.address.grpc_port, AddressMkv.address.grpc_address)
        AccountManager.setUid(77L)
    }

    @After
    fun stopServer() {
        server.shutdownNow()
        AccountManager.setUid(0L)
    }

    @Test
    fun sixSecondsInTheForegroundSummedOverABackgroundSpellNotifyTheServerOnce() {
        val process = ProcessLifecycleOwner.get()
        val watcher = ForegroundTimeWatcher(ForegroundTimeWatcherAction())

        watcher.onStart(process)
        inTheForegroundFor(4000)
        watcher.onStop(process)
        // a long spell in the background counts for nothing
        Thread.sleep(1500)
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS)
        assertNull("notified after 4 s in the foreground", uids.poll(500, TimeUnit.MILLISECONDS))

        watcher.onStart(process)
        inTheForegroundFor(1000)
        assertNull("notified after 5 s in the foreground", uids.poll(100, TimeUnit.MILLISECONDS))
        inTheForegroundFor(1500)
        // the watcher checks once a second of the looper's clock, which a loaded machine turns slower
        // than the wall clock: the looper runs on while the notice is awaited
        val end = System.currentTimeMillis() + 10_000
        while (uids.isEmpty() && System.currentTimeMillis() < end) inTheForegroundFor(100)
        assertEquals(77L, uids.poll() as Long?)

        // once only: more foreground time and another switch send nothing more
        watcher.onStop(process)
        watcher.onStart(process)
        inTheForegroundFor(1500)
        assertNull(uids.poll(500, TimeUnit.MILLISECONDS))
    }

    /** The watcher counts wall-clock time and checks each second on the main looper: both run on. */
    private fun inTheForegroundFor(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        }
    }

    private companion object {
        object Bytes : MethodDescriptor.Marshaller<ByteArray> {
            override fun stream(value: ByteArray): InputStream = ByteArrayInputStream(value)
            override fun parse(stream: InputStream): ByteArray = stream.readBytes()
        }

        val pointClaimNotify: MethodDescriptor<ByteArray, ByteArray> = MethodDescriptor.newBuilder(Bytes, Bytes)
            .setType(MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(MethodDescriptor.generateFullMethodName("proto.user_svr.UserService", "PointClaimNotify"))
            .build()

        /** UidRequest: field 1, uid (int64). */
        fun uid(request: ByteArray): Long {
            val input = CodedInputStream.newInstance(request)
            var uid = 0L
            while (true) {
                val tag = input.readTag()
                if (tag == 0) return uid
                if (tag == (1 shl 3)) uid = input.readInt64() else input.skipField(tag)
            }
        }
    }
}
