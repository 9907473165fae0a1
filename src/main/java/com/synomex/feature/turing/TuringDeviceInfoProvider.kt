/*
 * Implements z0_2 so that b returns the device id from DeviceUtils, while a, c and getModel return
 * empty strings.
 */
package com.synomex.feature.turing

import com.synomex.util.DeviceUtils
import dc.z0_2

class TuringDeviceInfoProvider: z0_2 {
    override fun a(): String {
        return ""
    }

    override fun b(): String {
        return DeviceUtils.deviceId()
    }

    override fun c(): String {
        return ""
    }

    override fun getModel(): String {
        return ""
    }
}
