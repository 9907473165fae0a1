/*
 * Asks the video service whether an episode can be unlocked by ads, stores that unlock state in
 * the view model and then opens a paywall dialog built from it. When a limited-discount good is
 * selected, the dialog's callback shortens the good's countdown by the time that has passed,
 * clears the paywallShowing flag and opens at most one follow-up dialog: a recall offer, a
 * pay-retire dialog or a limit-discount dialog. The activity's payWallDialog, payRetireDialog and
 * limitDiscountDialog fields are shared state that decide which dialog may open.
 */
package com.synomex.feature.video

import android.os.SystemClock
import androidx.lifecycle.lifecycleScope
import app.apiresult.ApiResultUtils.awaitResult
import com.obronix.grpc.model.pay.GetLimitDiscountGoodsRspBinding
import com.obronix.grpc.model.video.EpisodeInfoBinding
import com.obronix.stat.bean.EntryVideoSource
import com.synomex.base.db.mkv.DeviceInfoCache
import com.synomex.base.grpc.GrpcManager
import com.synomex.feature.db.LoginHelper
import com.synomex.feature.pay.PayWallDialog
import com.synomex.feature.wallet.limitTime.LimitDiscountDialog
import com.synomex.feature.wallet.paypanel.bean.PayLoad
import com.synomex.feature.wallet.retire.PayRetireDialog
import kotlinx.coroutines.launch
import app.log.LogHub

internal suspend fun VideoDetailActivity.showPaywallDialogLoad(
    cid: String,
    vid: Int,
    externData: EpisodeInfoBinding
) {
    GrpcManager.videoService.canUnlockVideoByAds(
            cid,
            vid,
        ).execute().awaitResult(
        false,
    ) {
        // The block receives the service response in it.data, and everything after this point runs
        // inside it.
        val ymlResponse = it.data
        LogHub.getMainLog()
            .i("showPaywallDialog 弹窗前显示 cid:$cid vid:$vid 弹窗前的解锁逻辑.~$ymlResponse  payWallDialogshow:${payWallDialog?.isShowing}")
        // The counts used for the dialog are read back from dataState after this update rather
        // than taken straight from the response.
        mainViewModel.updateUnlockInfo(ymlResponse.canUnlock, ymlResponse.useTimes, ymlResponse.totalTimes)
        //弹窗合成最新弹窗数据
        val viewAdCount = mainViewModel.dataState.value.adShowCount
        val viewToTalAdCount = mainViewModel.dataState.value.adShowTotalCount
        val canUnlock = mainViewModel.dataState.value.canUnlock
        // Marks the paywall as showing
        lifecycleScope.launch {
            // emit is a suspending call, so it runs in a coroutine on the activity's lifecycle
            // scope.
            mainViewModel.paywallShowing.emit(true)
        }
        // Any earlier paywall is dismissed so that only one is visible; the reference is replaced
        // when the new dialog is stored below.
        payWallDialog?.dismiss()
        // No dialog opens while the activity is finishing, and in that case payWallDialog still
        // holds the dismissed dialog.
        if (!isFinishing) {
            val dialog = PayWallDialog.Launcher.show(
                this,
                PayWallDialog.Builder(
                    cid,
                    vid,
                    when(entrySource){
                        // Only the three ForYou entry sources map to the "foryou" label and every
                        // other source gives null; the callback repeats this mapping.
                        EntryVideoSource.ForYouWatchNow,
                        EntryVideoSource.ForYouEpisodeOpen,
                        EntryVideoSource.ForYouEpisodeNext -> "foryou"
                        else -> null
                    },
                    viewAdCount,
                    viewToTalAdCount,
                    showGuide = canUnlock,
                    externData = externData
                ),
            ).apply {
                listener = object : PayWallDialog.GoodsCallback {

                    override fun onGoodsSelected(
                        limitDiscountGood: GetLimitDiscountGoodsRspBinding,
                        cd: Long //倒计时中断的时间戳
                    ) {
                        mainViewModel.tryAction(VideoDetailAction.Dismissed)
                        //倒计时
                        val payFinishTime = SystemClock.elapsedRealtime()
                        //获取计算倒计时累计的延迟时间（秒）
                        val delayTime = (payFinishTime - cd) / 1000
                        LogHub.getDefaultLog().d("${limitDiscountGood.countdown}limitDiscountGood.countdown")
                        //使用新的倒计时
                        limitDiscountGood.countdown = limitDiscountGood.countdown - delayTime
                        // A recall offer needs both a recall product in state and permission from
                        // DeviceInfoCache.
                        val needShowRecall = mainViewModel.dataState.value.recallOfferProductDetailsSelf != null && DeviceInfoCache.shouldShowRecallOfferDialog()
                        LogHub.getDefaultLog().d("limitDismissCallBack: $delayTime " + "limitDiscountGood.countdown ${limitDiscountGood.countdown} needShowRecallOfferDialog:$needShowRecall")

                        // Marks the paywall as no longer showing
                        this@showPaywallDialogLoad.lifecycleScope.launch {
                            mainViewModel.paywallShowing.emit(false)
                        }
                        if (needShowRecall) {
                            // The recall offer takes precedence over the other dialogs, and
                            // payWallDialog is not cleared on this branch.
                            showRecallOfferThen {
                            }
                        } else {
                            payWallDialog = null
                            val pageFrom: String? = when(this@showPaywallDialogLoad.entrySource){
                                EntryVideoSource.ForYouWatchNow,
                                EntryVideoSource.ForYouEpisodeOpen,
                                EntryVideoSource.ForYouEpisodeNext -> "foryou"

                                else -> null
                            }
                            val payLoad = PayLoad(
                                from = pageFrom
                            )
                            // The pay-retire dialog opens only when none exists yet and
                            // stayGoodsData is non-null; needShowPayRetire is cleared even if
                            // stayGoodsData is null.
                            if (mainViewModel.matchPayRetire() && payRetireDialog == null) {
                                payLoad.from_page_second = "4"
                                mainViewModel.needShowPayRetire = false
                                mainViewModel.dataState.value.stayGoodsData?.let {
                                    this@showPaywallDialogLoad.lifecycleScope.launch { mainViewModel.needGetTaskGoldDialog() }

                                    payRetireDialog = PayRetireDialog.Launcher.show(
                                        this@showPaywallDialogLoad, payLoad,
                                        mainViewModel.repo.preloadPhase,
                                        it,
                                        {

                                        },
                                        {

                                        }
                                    )
                                }
                            } else if (limitDiscountDialog == null && (payRetireDialog == null || payRetireDialog?.isShowing == false) && !LoginHelper.paymentSucceeded) {
                                // The limit-discount dialog opens only when none exists, no
                                // pay-retire dialog is showing and no payment has succeeded.
                                payLoad.from_page_second = "5"
                                limitDiscountDialog = LimitDiscountDialog.show(
                                    this@showPaywallDialogLoad,
                                    limitDiscountGood,
                                    payLoad
                                ) {

                                }
                            }
                        }

                    }


                }
            }
            // The dialog is stored after apply, so its listener is already attached.
            payWallDialog = dialog
        }
    }
}
