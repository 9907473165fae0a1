package com.synomex.scheme

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.deeplink2.AbstractSchemeHandler
import app.log.LogHub
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.base.serviceapi.RechargeFrom
import com.synomex.feature.wallet.PayActivityStartMgr

class DiamondCenterSchemeHandler : AbstractSchemeHandler() {

    override fun scheme(): String {
        return "videoweb://diamond_center"
    }

    /**
     * Unlike CoinCenterSchemeHandler, no query parameter is read; only the url itself is passed
     * on.
     */
    override fun handle(context: Context?, url: String, source: DeeplinkSource) {
        super.handle(context, url, source)
        LogHub.getMainLog().i("CoinCenterSchemeHandler $url ready to jump coin center")
        val host = getActivity()
        // A null activity or a non-AppCompatActivity host ends here with nothing opened.
        if (host != null && host is AppCompatActivity) {
            LogHub.getMainLog().i("CoinCenterSchemeHandler $url success to jump coin center")
            PayActivityStartMgr.startToWalletDiamondAct(
                host,
                RechargeFrom.H5LinkUrl(url),
            )
        }
    }
}
