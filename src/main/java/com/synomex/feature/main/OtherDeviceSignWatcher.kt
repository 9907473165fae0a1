package com.synomex.feature.main

import com.synomex.common.eventbus.EventBus
import com.synomex.feature.dialog.other_device.OtherDeviceDialog

/**
 * Another device signed in on this account: the backend answers this device's calls with
 * ALREADY_EXISTS, GrpcManager's error interceptor posts DeviceOtherSignEvent (the video page leaves
 * on it). The shell shows the notice once; its button signs this device out (OtherDeviceLogout).
 */
internal suspend fun MainActivity.watchOtherDeviceSignIn() {
    MainUI2DeviceOtherSignFlow(EventBus.events).collect {
        if (supportFragmentManager.fragments.none { it is OtherDeviceDialog }) OtherDeviceDialog.show(this)
    }
}
