/*
 * Keeps the server endpoints the app talks to (web pages, gRPC, CDN, video CDN, event and APM
 * hosts) in an MkvStore created with the name ADDRESS_INFO and the device id. The persisted
 * address starts as the test or production set, chosen by AppInfoData.isTestVersion, and
 * resetAddress writes that choice back. Most accessors just return the stored address under
 * different names for Kotlin and Java callers. Address is both Serializable and Parcelable, and
 * its parcel writer and reader must keep the same field order.
 */
package com.synomex.base.db.mkv

import android.os.Parcel
import android.os.Parcelable
import com.synomex.base.app.AppInfoData
import kvdb.MkvStore
import com.synomex.util.DeviceUtils
import java.io.Serializable
import kotlin.jvm.JvmField

object AddressMkv : MkvStore("ADDRESS_INFO", DeviceUtils.getDeviceId()) {

    /**
     * The test endpoint set, exposed as a plain Java field. isTestEnv compares only its
     * grpc_address with the stored one.
     */
    @JvmField
    val testAddress = Address(
        h5_address = "https://m-test.app.example",
        h5_address_web = "https://www-test.app.example",
        grpc_address = "rpc-test.gateway.example",
        cdn_address = "https://cdn-test.files.example",
        grpc_port = 8080,
        video_cdn_address = "https://cdn-test.app.example",
        event_address = "https://api-test.platform.example",
        apm_address = "https://api-test.platform.example",
    )

    /**
     * The production set uses gRPC port 443, while the test set uses 8080.
     */
    private val prodAddress = Address(
        h5_address = "https://m.app.example",
        h5_address_web = "https://www.app.example",
        grpc_address = "rpc.app.example",
        cdn_address = "https://cdn-oss.app.example",
        video_cdn_address = "https://cdn-video.app.example",
        event_address = "https://api.platform.example",
        apm_address = "https://api.platform.example",
        grpc_port = 443,
    )

    /**
     * 本地缓存的地址
     */
    @get:JvmName("address")
    @set:JvmName("address")
    var address: Address by MkvStore.PrefDelegate("", selectAddress(), javaClass.simpleName, this)

    /** The address from Firebase Remote Config while one is in use; empty otherwise. */
    var firebaseAddress: Address by MkvStore.PrefDelegate("", Address("", "", "", "", 0, "", "", ""), javaClass.simpleName, this)

    /**
     * This is the same Address instance as prodAddress, not a copy. Address fields are var, so
     * changing one changes both.
     */
    @JvmField
    val releaseAddress = prodAddress

    @get:JvmName("instanceValue")
    val instance get() = this

    /**
     * This returns the stored Address, not this object; instance does that.
     */
    @JvmStatic
    fun getInstance(): Address = address

    fun getAddress(): Address = address

    fun getAddressInfo(): Address = address

    fun currentAddress(): Address = address

    /**
     * reset and switchAddress both restore the build's default set. Neither one toggles between
     * test and production.
     */
    fun reset() = resetAddress()

    fun switchAddress() = resetAddress()

    /** True while the app talks to the test servers. */
    fun isTestEnv(): Boolean = address.grpc_address == testAddress.grpc_address

    fun isTestEnvironment(): Boolean = isTestEnv()

    @get:JvmName("isTestEnvironmentValue")
    val isTestEnvironment: Boolean get() = isTestEnv()

    fun getProdAddress(): Address = prodAddress

    fun getTestAddress(): Address = testAddress

    /**
     * The address delegate calls this while the object is being initialised. testAddress and
     * prodAddress are declared earlier, so they are already set when it runs.
     */
    private fun selectAddress(): Address {
        return if (AppInfoData.isTestVersion) testAddress else prodAddress
    }

    /**
     * 重置为当前版本对应的默认地址
     */
    fun resetAddress() {
        // This goes through the PrefDelegate setter, so the default replaces whatever address was
        // cached before.
        address = selectAddress()
    }

    /**
     * The eight leading fields have no defaults except grpc_port (8080). url_gim and
     * url_bluedfinger default to empty strings, and event_address is the only read-only field.
     */
    class Address(
        var h5_address: String,
        var h5_address_web: String,
        var grpc_address: String,
        var cdn_address: String,
        var grpc_port: Int = 8080,
        var video_cdn_address: String,
        val event_address: String,
        var apm_address: String,
        var url_gim: String = "",
        var url_bluedfinger: String = "",
    ) : Serializable, Parcelable {
        companion object {
            // 默认分割符号"/"
            const val ADDRESS_SEPARATOR = "/"

            @JvmField
            val CREATOR: Parcelable.Creator<Address> = object : Parcelable.Creator<Address> {
                // This reads the fields in exactly the order writeToParcel writes them. Each
                // readString()!! throws if a null string is read.
                override fun createFromParcel(parcel: Parcel): Address =
                    Address(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )

                override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
            }
        }

        /**
         * The order here must match createFromParcel. Adding, removing or reordering a field in
         * only one of them shifts every later value.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(h5_address)
            parcel.writeString(h5_address_web)
            parcel.writeString(grpc_address)
            parcel.writeString(cdn_address)
            parcel.writeInt(grpc_port)
            parcel.writeString(video_cdn_address)
            parcel.writeString(event_address)
            parcel.writeString(apm_address)
            parcel.writeString(url_gim)
            parcel.writeString(url_bluedfinger)
        }

        /**
         * Returns 0 because the parcel holds only strings and an int, with no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }
    }
}
