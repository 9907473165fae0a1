package com.synomex.common.payment

import com.synomex.base.utils.FeatureToggle

/** The pay center's settings: the app id that GetPayCenterInfo and the pay platform take. */
object PayConfig {
    // The same choice as the pay-credential refresh in LoginHelperFetchUserInfo.
    fun appId(): String = if (FeatureToggle.isEnabled()) "YOUR_PAY_APP_ID_1" else "YOUR_PAY_APP_ID_2"
}
