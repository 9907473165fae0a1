/*
 * Supplies the device's country code, uppercased, as a no-argument function.
 */
package com.synomex.feature.db

import com.synomex.base.utils.DeviceUtils

private object CountryCodeProvider : () -> String {
    override fun invoke(): String {
        return DeviceUtils.getCountryCode().uppercase()
    }
}
