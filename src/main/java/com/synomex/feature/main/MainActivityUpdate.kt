package com.synomex.feature.main

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import app.log.LogHub
import app.report.ActionState
import app.report.AppStatusReporter
import com.synomex.base.db.mkv.ClipboardAuth
import com.synomex.base.db.mkv.DeviceInfoCache
import com.synomex.base.db.mkv.UserInfoExpandMkv
import kotlinx.coroutines.launch

/*
 * The pieces MainActivityUiEventCollector calls that stood as decompiled lambda holders
 * (ActionLambda2 kind 8, EventKeyResolver kind 5, W0_2) or that no file held (handleClipboard,
 * getClipContent), and the start of the collection (MainActivityInitUiEvent) from the shell.
 */

/** The view model's UI events (update dialogs, launch pop-ups, clipboard, navigation) reach the shell. */
internal fun MainActivity.collectUiEvents() {
    lifecycleScope.launch { MainActivityInitUiEvent(this@collectUiEvents).run() }
}

/** The forced update's button: this app's page in the store (ActionLambda2 kind 8). */
internal fun MainActivity.openStorePage() {
    applicationContext.startActivity(
        Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("market://details?id=$packageName")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        },
    )
}

/** Play Core answered the update info (EventKeyResolver kind 5). */
internal fun onAppUpdateInfoSuccess() {
    LogHub.getMainLog().i("OnSuccessListener")
    AppStatusReporter.reportStatus(ActionState.ResumedState)
}

/** Play Core could not answer (no store on the device): no update is offered. */
internal fun onAppUpdateInfoFailure(e: Exception) {
    LogHub.getMainLog().i("OnFailure $e")
}

/**
 * The clipboard check (the schedule's CheckClipBoard): asked once for consent
 * (handleClipboardCheckAuth); with it the clipboard is read, without it the schedule goes on.
 */
internal fun MainActivity.handleClipboard(isColdStart: Boolean, isShowLoading: Boolean, dismissFunction: () -> Unit) {
    LogHub.mainLog.i("handleClipboard cold:$isColdStart loading:$isShowLoading")
    when (DeviceInfoCache.getClipboardCheckAuthCheck2()) {
        ClipboardAuth.DEFAULT_VALUE -> handleClipboardCheckAuth(isColdStart, dismissFunction)
        UserInfoExpandMkv.ONE -> MainActivity.getClipContent(this, isColdStart, dismissFunction)
        else -> dismissFunction()
    }
}

/** Reads the clipboard's text into DeviceInfoCache.clipBoardExtras (the view model's clipboardCheck reads it). */
internal fun MainActivity.Companion.getClipContent(activity: MainActivity, isWindowsChange: Boolean, dismissFunction: () -> Unit) {
    val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val text = clipboard.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(activity)?.toString().orEmpty()
    LogHub.mainLog.i("getClipContent windowsChange:$isWindowsChange length:${text.length}")
    if (text.isNotBlank()) DeviceInfoCache.clipBoardExtras = text
    dismissFunction()
}
