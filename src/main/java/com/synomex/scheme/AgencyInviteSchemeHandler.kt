package com.synomex.scheme

import android.content.Context
import app.log.LogHub
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.base.db.mkv.DeviceInfoCache
import com.synomex.base.route.scheme.ISchemeHandler
import com.synomex.feature.agency.AgencyInviteManager

/**
 * Implements ISchemeHandler directly: no base handle call, no activity lookup, and context is
 * never used.
 */
class AgencyInviteSchemeHandler : ISchemeHandler {
    override fun scheme(): String {
        return "videoweb://agencyInvite"
    }

    override fun handle(context: Context?, url: String, source: DeeplinkSource) {
        LogHub.getMainLog()
            .i("AgencyInviteSchemeHandler handle $url ${DeviceInfoCache.getDeepLinkMapObject2().deepLinkMap}")
        // Only reports; no screen is opened.
        AgencyInviteManager.reportAgencyInviteIfNeed(
            url,
            DeviceInfoCache.getDeepLinkMapObject2().deepLinkMap
        )
    }
}
