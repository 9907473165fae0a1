/*
 * Suspends until a clipboard step can run. When MainActivity is current and has window focus, the
 * continuation goes to clipBoardFunction, which must resume it. Otherwise the call waits 100 ms,
 * uses up one of the shared MainPageWorkFlow.maxCount retries, and resumes with the result of
 * MainPageWorkFlow.launchClipBoardTask.
 */
package com.synomex.feature.main.vm

import com.synomex.ShortVideoApp
import com.synomex.feature.main.MainActivity
import app.log.LogHub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal suspend  fun launchClipBoardTask2(coroutineScope: CoroutineScope,
                                           clipBoardFunction:(Continuation<Boolean>)->Unit)
                                          = suspendCoroutine { suspendCoroutine ->
    coroutineScope.launch {
        // A null activity or any other activity type counts as not having focus.
        val isMainActivityHasFocus = if (ShortVideoApp.getCurrentActivity() is MainActivity) {
            ShortVideoApp.getCurrentActivity()?.hasWindowFocus() == true
        }else{
            false
        }
        if(isMainActivityHasFocus){
            // This branch does not resume the coroutine, so resuming is left to clipBoardFunction.
            clipBoardFunction(suspendCoroutine)
            LogHub.clipBoardLog().d("launchClipBoardTask: finish")
        }else if(MainPageWorkFlow.maxCount>0){
            // retry every 100 ms until the main activity has focus or the retries run out
            delay(100)
            // maxCount is shared state in MainPageWorkFlow and is not reset here.
            MainPageWorkFlow.maxCount--
            suspendCoroutine.resume(MainPageWorkFlow.launchClipBoardTask(coroutineScope,clipBoardFunction))
        }else{
            // Once the retries are used up, it resumes with true without running
            // clipBoardFunction.
            suspendCoroutine.resume(true)
        }
    }
}
