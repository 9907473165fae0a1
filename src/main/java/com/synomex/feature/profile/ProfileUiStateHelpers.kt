package com.synomex.feature.profile

import android.content.Context
import app.web2.H5UrlProvider
import com.api.MeModuleService
import com.obronix.grpc.model.user.UserInfoBinding

/**
 * The profile screen's two section links (ProfileScreen.kt calls them; no file held them): the gift wall
 * and the car section open their web pages, as the app's other H5 entries do (MeModuleService).
 */
object ProfileUiStateHelpers {
    /** The gift wall row: the user's gift wall page. */
    fun openGiftWall(context: Context, userInfo: UserInfoBinding) {
        MeModuleService.getService().startNativeWebLink(context, H5UrlProvider.buildGiftWallUrl(userInfo.uid), "")
    }

    /**
     * The car row ([inspectionAction] is the count of cars shown, [totalCount] the user's uid, as the screen
     * passes them): the reward shop, where cars are got; the tree has no car-wall page of its own.
     */
    fun vehicleWallAction(inspectionAction: Int, totalCount: Long, context: Context) {
        MeModuleService.getService().startNativeWebLink(context, H5UrlProvider.buildRewardShopUrl(""), "")
    }
}
