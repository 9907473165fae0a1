package com.synomex.feature.deeplink

import app.deeplink2.SchemeRouter
import com.obronix.stat.mtd.DeeplinkSource

/**
 * DeeplinkScheme's in-app /call_recharge link: handed to the router's videoweb://call_recharge
 * handler (CallRechargeSchemeHandler).
 */
internal suspend fun internalProcess() {
    SchemeRouter.jumpUrl("videoweb://call_recharge", DeeplinkSource.Other())
}
