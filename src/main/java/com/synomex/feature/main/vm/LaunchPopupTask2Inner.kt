/*
 * Fetches the launch popup with a blocking gRPC call. For a popup that can be shown, it records a
 * show statistic keyed by popup type, then passes the item to popUpFunction. The resumed flag
 * routes every other outcome to a final resume with false.
 */
package com.synomex.feature.main.vm

import com.obronix.grpc.model.sysnotify.PopTypeBinding
import com.obronix.grpc.model.sysnotify.PopUpItemBinding
import com.synomex.common.stat.mtd.PopUpClickType as PopStatType
import com.synomex.common.stat.mtd.StateMtdPopUpUtils
import com.synomex.base.ext.api.onSuccess
import com.synomex.base.grpc.GrpcManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes the continuation with true when a popup with a non-blank image URL arrives, with false
 * when the answer holds none or the call fails.
 */
internal suspend fun launchPopupTask2Inner(popUpFunction:(PopUpItemBinding?) -> Unit,
                                           suspendCoroutine: Continuation<Boolean>){
    // Set inside the onSuccess block so that the fallback at the end resumes only if that block
    // did not run.
    var resumed = false
    // runCatching turns an exception thrown by the call into null, which leads to the false
    // fallback.
    val call = runCatching {
        GrpcManager.apiVideoSvrConfigService
            .getLaunchPopUp("").execute()
    }.getOrNull()
    call?.onSuccess {
        resumed = true
        val popUp = it.data.popUp
        // A null popup or a blank image URL shows nothing.
        if(popUp!=null && !popUp.imgUrl.isBlank()){
            // For example, PRecommendedVideo carries its cid into the statistic, using "" when cid
            // is null, and a null or unmatched type is tracked as Common.
            val popType = when(it.data.popUp?.popTypeValue) {
                PopTypeBinding.PCommon -> {
                    PopStatType.Common
                }
                PopTypeBinding.PRecommendedVideo -> {
                    val cid = it.data.popUp?.cid?:""
                    PopStatType.RecommendedVideo(cid)
                }
                PopTypeBinding.PH5Task -> {
                    PopStatType.H5Task
                }
                PopTypeBinding.PFirstLogin -> {
                    PopStatType.FirstLogin
                }
                null -> {
                    PopStatType.Common
                }
                else -> PopStatType.Common
            }
            StateMtdPopUpUtils.trackPopUpShow(
                popType
            )
            popUpFunction(it.data.popUp)
            suspendCoroutine.resume(true)
        }
        else suspendCoroutine.resume(false)

    }
    // Covers a null call and a response for which onSuccess did not run its block.
    if (!resumed) suspendCoroutine.resume(false)
}
