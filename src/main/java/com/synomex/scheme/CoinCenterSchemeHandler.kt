package com.synomex.scheme

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.deeplink2.AbstractSchemeHandler
import app.log.LogHub
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.base.serviceapi.RechargeFrom
import com.synomex.feature.wallet.PayActivityStartMgr

class CoinCenterSchemeHandler : AbstractSchemeHandler() {

    override fun scheme(): String {
        return "videoweb://me/coin_center"
    }

    override fun handle(context: Context?, url: String, source: DeeplinkSource) {
        super.handle(context, url, source)
        LogHub.getMainLog().i("CoinCenterSchemeHandler $url ready to jump coin center")
        val showType = getIntQueryParam(0, "showType")
        val host = getActivity()
        // Any other host type, or a null one, drops the link after only the first log line is
        // written.
        if (host != null && host is AppCompatActivity) {
            LogHub.getMainLog().i("CoinCenterSchemeHandler $url success to jump coin center")
            PayActivityStartMgr.startToWalletAct(
                host,
                RechargeFrom.H5LinkUrl(url),
                showType
            )
        }
    }
}
