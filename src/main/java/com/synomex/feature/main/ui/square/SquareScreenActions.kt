package com.synomex.feature.main.ui.square

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.deeplink2.SchemeRouter
import app.log.LogHub
import app.web2.H5UrlProvider
import com.api.MeModuleService
import com.obronix.grpc.model.sysnotify.GetHomeFloatingRspBinding
import com.obronix.grpc.model.video.HotKeywordBinding
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.base.app.ActivityStack
import com.synomex.base.common.bean.MainPageType
import com.synomex.base.utils.ResourceUtils2
import com.synomex.feature.collect.CollectActivity
import com.synomex.feature.search.video.VideoSearchActivity
import app.pagetype.PageTypeStore

/*
 * The Square header's and floating entry's actions that VideoMainScreen (SquareScreen.kt) calls;
 * no version holds them, so they are written from their calls and from the code that does the same
 * elsewhere (the search branch of MiniCardAction3, the floating entries' action links).
 */

/** The Square page is on screen again: it is the current main page. */
fun onHomeResume() {
    LogHub.getMainLog().i("VideoMainScreen resume")
    PageTypeStore.currentPageType.value = MainPageType.VideoSquare
}

/** The search bar: opens the video search with the keyword shown (the placeholder when none). */
fun openSearchPage(context: Context, hotKeyword: HotKeywordBinding) {
    // An empty keyword is replaced by the localized placeholder, so the search screen never
    // receives a blank hint (as MiniCardAction3 does).
    val keyword = if (hotKeyword.keyword.isEmpty()) HotKeywordBinding(ResourceUtils2.getString2(R.string.not_available)) else hotKeyword
    context.startActivity(Intent(context, VideoSearchActivity::class.java).apply {
        putExtras(Bundle().apply { putParcelable("info", VideoSearchActivity.Builder(keyword)) })
    })
}

/** The floating entry: follows its action link. */
fun openHomeFloating(floating: GetHomeFloatingRspBinding) {
    if (floating.actionUrl.isNotEmpty()) SchemeRouter.jumpUrl(floating.actionUrl, DeeplinkSource.Other())
}

/** The daily-reward icon: the reward page. */
fun openDailyReward() {
    val context = ActivityStack.getTopActivity() ?: return
    MeModuleService.WebLinkHelper.openWebLink(MeModuleService.ServiceLocator.getService(), context, H5UrlProvider.REWARD_URL)
}

/** The video icon: the favourites and history page. */
fun openVideoPage(context: Context) {
    CollectActivity.Launcher.start(context, CollectActivity.Builder())
}
