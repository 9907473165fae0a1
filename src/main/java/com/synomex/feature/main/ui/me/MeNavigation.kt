package com.synomex.feature.main.ui.me

import android.content.Context
import app.deeplink2.SchemeRouter
import app.navigation.MainNavigator
import com.obronix.stat.mtd.DeeplinkSource
import app.service.ServiceRegistry
import app.web2.H5Source
import app.web2.H5UrlProvider
import com.obronix.grpc.model.user.UserInfoBinding
import com.synomex.base.utils.ClipboardUtils
import com.synomex.feature.main.ui.me.widget.openWebPage

/**
 * Where the Me page's header leads: the user's own profile (through the registry's MainNavigator,
 * source 10 = the Me page), the wealth-level page, the edit-profile screen, and the id copied.
 */
object MeNavigation {

    fun openProfile(context: Context, userInfo: UserInfoBinding) {
        ServiceRegistry.getService(MainNavigator::class.java)?.openRoom(context, userInfo.uid, 10)
    }

    fun openWealthLevel(context: Context) {
        openWebPage(H5UrlProvider.buildGradeUrl(H5Source.DefaultSource), "")
    }

    /** The edit-profile screen, through the app's router (videoweb://editProfile). */
    fun openEditProfile(context: Context) {
        SchemeRouter.jumpUrl("videoweb://editProfile", DeeplinkSource.Other())
    }

    /** The shown id (showId, else the uid) goes to the clipboard. */
    fun copyUserId(context: Context, userInfo: UserInfoBinding) {
        ClipboardUtils.copyToClipboard(userInfo.showId.ifEmpty { userInfo.uid.toString() })
    }
}
