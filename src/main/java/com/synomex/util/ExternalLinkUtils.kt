package com.synomex.util

import android.content.Intent
import android.net.Uri
import com.synomex.base.utils.AppContext2

/**
 * Opens Play Store links (market:// or play.google.com) in the Play Store app.
 */
object ExternalLinkUtils {
    private const val STORE_PACKAGE = "com.android.vending"

    // True when the Play Store app is there to take market links.
    fun isMarketAvailable(): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=")).setPackage(STORE_PACKAGE)
        return AppContext2.getContext().packageManager.resolveActivity(intent, 0) != null
    }

    fun openMarket(link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            .setPackage(STORE_PACKAGE)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        AppContext2.getContext().startActivity(intent)
    }
}
