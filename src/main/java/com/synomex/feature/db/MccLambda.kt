/*
 * Supplies DeviceUtils.getMcc() passed through orDefault, so an Int is always returned.
 */
package com.synomex.feature.db

import com.synomex.base.ext.orDefault
import com.synomex.base.utils.DeviceUtils

internal object MccLambda : () -> Int {

    override fun invoke(): Int {
        return DeviceUtils.getMcc().orDefault()
    }
}
