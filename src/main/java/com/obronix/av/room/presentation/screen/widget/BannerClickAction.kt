/*
 * Handles a tap on one recommended banner. It logs the tap and passes index and banner to the
 * caller's callback, then opens the banner's action URL as a deeplink with an isFullScreen query
 * flag added. Being a Function0, an instance can serve directly as a click lambda.
 */
package com.obronix.av.room.presentation.screen.widget

import android.net.Uri
import app.deeplink.DeeplinkRouter
import app.log.LogHub
import com.obronix.grpc.model.room.BannerTypeBinding
import com.obronix.grpc.model.room.RecBannerItemBinding
import com.obronix.stat.mtd.DeeplinkSource

internal class BannerClickAction(
    private val index: Int,
    private val banner: RecBannerItemBinding,
    private val onClick: (Int, RecBannerItemBinding) -> Unit,
) : Function0<Unit> {

    override fun invoke() {
        LogHub.getNetworkLog().d("banner click $index $banner")
        onClick(index, banner)
        val device = banner.actionUrl
        val uri = Uri.parse(device)
        // True only when bannerType equals the APP value; every other type appends
        // isFullScreen=false.
        val isFullScreen = banner.bannerType == BannerTypeBinding.APP.value
        val modified = uri.buildUpon()
            .appendQueryParameter("isFullScreen", isFullScreen.toString())
            .build()
        val deeplink = modified.toString()
        DeeplinkRouter.dispatch(deeplink, DeeplinkSource.FromRoomBannerCallBack)
    }
}
