package com.synomex.feature.main

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.deeplink.DeeplinkRouter
import app.log.LogHub
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.base.route.LinkUrlBean
import com.synomex.base.utils.LanguageUtil
import com.synomex.feature.deeplink.MainLinkCache
import kotlinx.coroutines.launch

/*
 * The shell's own jobs beside the tabs, started from MainActivity.onCreate: the links it is handed
 * (extra link_url, the link cache), the view model's UI events (pop-ups, update, clipboard).
 */

internal fun MainActivity.onCreateShell(savedInstanceState: Bundle?) {
    lifecycleScope.launch { collectLinkEvents() }
    // Bans (account, live, room: the restriction dialog) and the pay chain's delivery events.
    lifecycleScope.launch { handleAccountBanned() }
    lifecycleScope.launch { handleLiveBanned() }
    lifecycleScope.launch { collectRestrictEvents(this@onCreateShell) }
    lifecycleScope.launch { collectPaymentEvents() }
    // The Collect tab's events: a tapped series opens its video page.
    lifecycleScope.launch { collectPageEvents() }
    // Another device's sign-in on this account: the notice, then this device signs out.
    lifecycleScope.launch { watchOtherDeviceSignIn() }
    // The view model's UI events: the update dialogs, the launch pop-ups, the clipboard check.
    collectUiEvents()
    // The language switch (a video in another language asks for it) restarts the shell.
    LanguageUtil.restartActivityClass = MainActivity::class.java
    lifecycleScope.launch { watchLanguageChanges() }
    // A re-created activity's intent was handled when it first came.
    if (savedInstanceState == null) takeIntentLink(intent)
}

internal fun MainActivity.onNewIntentShell(intent: Intent) {
    takeIntentLink(intent)
}

/**
 * The link a starting intent carries (extra link_url: DeepLinkDeliverActivity, a push's click,
 * MainModuleImpl's login intent) goes to the link cache, whose collector (collectLinkEvents) opens it.
 */
internal fun MainActivity.takeIntentLink(intent: Intent) {
    @Suppress("DEPRECATION")
    val link = intent.getParcelableExtra<LinkUrlBean>("link_url") ?: return
    val url = link.url
    if (url.isNullOrEmpty()) return
    lifecycleScope.launch { handleMainLinkAfterDelay(url, link.source) }
}

/** Opens a cached link once: the cache is emptied, the router hands the link to its scheme handler. */
internal fun MainActivity.handleMainLink(url: String, from: String, source: DeeplinkSource) {
    MainLinkCache.pendingLink = null
    if (url.isEmpty()) return
    LogHub.mainLog.i("handleMainLink from:$from url:$url")
    DeeplinkRouter.dispatch(url, source)
}
