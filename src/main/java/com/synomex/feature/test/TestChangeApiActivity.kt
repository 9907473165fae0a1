/*
 * Lists three address sets as debug rows: the current one as plain text, and the test and release
 * ones as tappable rows. A tap runs applyAddress, which clears login data, makes the chosen set
 * current, resets the IM user id and GIM address cache, points SSO at that set's GIM URL, then
 * closes the screen after a delay.
 */
package com.synomex.feature.test

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.View
import com.obronix.im.im.IMManager
import com.lanvalix.gim.sdk.im.GimManagerImpl
import com.lanvalix.gim.sdk.sso.SsoConnectionManagerImpl
import com.synomex.base.db.mkv.AddressMkv
import com.synomex.feature.db.LoginHelper
import app.log.LogHub
class TestChangeApiActivity: BaseTestPushActivity() {

    companion object {

        /**
         * Produces a multi-line summary headed by prefix, covering the gRPC host:port and the H5,
         * H5 web, CDN, video CDN and event addresses.
         */
        fun describeAddress(prefix: String, address: AddressMkv.Address): String {
            return "$prefix: \n\n" +
                   "grpc = ${address.grpc_address}:${address.grpc_port}" +
                   " \n" +
                   "H5 = ${address.h5_address} \n" +
                   "H5Web = ${address.h5_address_web}" +
                   "\n" +
                   "CdnAddress = ${address.cdn_address}\n" +
                   "VideoAddress = ${address.video_cdn_address}"+
                   "\n" +
                   "EventAddress = ${address.event_address}\n"
        }

    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleView?.text = "环境切换"

        val curEvent = describeAddress("当前环境", AddressMkv.address)
        addTestItem(curEvent, null)

        val testEvent = describeAddress("测试环境", AddressMkv.testAddress)
        addTestItem(testEvent, View.OnClickListener { applyAddress(AddressMkv.testAddress) })

        val correctEvent = describeAddress("正式环境", AddressMkv.releaseAddress)
        addTestItem(correctEvent, View.OnClickListener { applyAddress(AddressMkv.releaseAddress) })
    }

    val handler = Handler()

    fun applyAddress(address: AddressMkv.Address) {
        resetTestItems()

        LoginHelper.clearLoginData()

        // Assigned before url_gim is read below, so the SSO list comes from the newly chosen set.
        AddressMkv.address = address
        IMManager.setIMUid("")
        // 清除gim连接的旧缓存的host 和端口
        // Clear cached GIM host/port.
        GimManagerImpl.clearConnectAddrCache()

        // 使用env环境的gim地址，替换gim原有连接的host列表
        // Replace the existing GIM host list with the env's GIM address.
        val setAddress = AddressMkv.address.url_gim
        LogHub.effectLog.i("clearConnectAddrCache setAddress=$setAddress")
        // The single-entry list is both stored on the manager and used for the immediate config
        // request.
        val serviceAddrs = listOf(setAddress)
        SsoConnectionManagerImpl.serviceAddrs = serviceAddrs
        SsoConnectionManagerImpl.requestServerConfig(serviceAddrs)

        // The screen closes 1,200 ms later, through the activity's own handler.
        handler.postDelayed({
            finish()
        }, 1_200)
    }
}
