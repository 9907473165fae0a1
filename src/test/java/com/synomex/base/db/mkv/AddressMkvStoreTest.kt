/*
 * Checks two things about MkvStore. An address written through AddressMkv can still be read after
 * the key-value library is started again and a store with the same name and id is opened anew.
 * Stores that share a name but have different ids keep separate values. The reopened stores are
 * anonymous MkvStore subclasses that declare their own PrefDelegate. Because the address
 * delegate's default is the production address, reading back the loopback values shows they came
 * from storage and not from the default.
 */
package com.synomex.base.db.mkv

import android.app.Application
import com.synomex.util.DeviceUtils
import kvdb.MkvStore
import libx.android.common.AppInfoInitializer
import libx.android.kvdb.KvdbInitializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddressMkvStoreTest {

    @Test
    fun addressSetToLoopbackIsReadBackAfterTheStoreIsOpenedAgain() {
        val context = RuntimeEnvironment.getApplication()
        AppInfoInitializer().create(context)
        // The library must be started before any store is opened or written.
        KvdbInitializer().create(context)

        AddressMkv.address = AddressMkv.Address(
            h5_address = "http://127.0.0.1:8081",
            h5_address_web = "http://127.0.0.1:8081",
            grpc_address = "127.0.0.1",
            cdn_address = "http://127.0.0.1:8082",
            grpc_port = 50051,
            video_cdn_address = "http://127.0.0.1:8082",
            event_address = "http://127.0.0.1:8083",
            apm_address = "http://127.0.0.1:8083",
            url_gim = "http://127.0.0.1:8084",
        )

        // As in a new process: the key-value library starts again and the store is opened anew.
        KvdbInitializer().create(context)
        // Opened under the name "ADDRESS_INFO" with the device id as its id.
        val reopened = object : MkvStore("ADDRESS_INFO", DeviceUtils.getDeviceId()) {
            val address by PrefDelegate("", AddressMkv.getProdAddress(), AddressMkv::class.java.simpleName, this)
        }

        assertEquals("127.0.0.1", reopened.address.grpc_address)
        assertEquals(50051, reopened.address.grpc_port)
        // url_gim is checked as well, so a named field beyond the positional ones is also kept.
        assertEquals("http://127.0.0.1:8084", reopened.address.url_gim)
    }

    @Test
    fun storesOfOneNameKeepTheValuesOfEachIdApart() {
        val context = RuntimeEnvironment.getApplication()
        KvdbInitializer().create(context)
        // The per-user store is opened under the user's uid, so one account never reads another's.
        val first = object : MkvStore("MKV_USER_INDO", "1001") {
            // The default "A" is what a store returns for a key that has never been written.
            var fbLoginTag by PrefDelegate("", "A", "UserInfoExpandMkv", this)
        }
        val second = object : MkvStore("MKV_USER_INDO", "1002") {
            var fbLoginTag by PrefDelegate("", "A", "UserInfoExpandMkv", this)
        }

        first.fbLoginTag = "B"

        assertEquals("B", first.fbLoginTag)
        // The second store still returns the default, although the first wrote "B" under the same
        // store name and key.
        assertEquals("A", second.fbLoginTag)
    }
}
