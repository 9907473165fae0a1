/*
 * Decides which guide dialogs may be requested, asks SubscriptionRepository for their goods, and
 * records each answer against a limit of two per dialog within 24 hours. The time and count fields
 * live in the user info store from AccountManager. Source 3 is the year-subscription first dialog
 * and source 2 is the subscribe guide dialog; each has its own time and count fields. Those fields
 * are checked before the request and updated in the success callback, which then sends the
 * matching PayAction to the view model.
 */
package com.synomex.feature.pay

import androidx.lifecycle.viewModelScope
import com.synomex.base.db.mkv.AccountManager
import kotlinx.coroutines.CoroutineScope
import app.log.LogHub
/**
 * Suspend block of requestGuideInfo: collects the guide dialogs that are still
 * allowed within the 24-hour limit and requests their data.
 */
internal class PayWallViewModelRefactoredRequestGuideInfo1(
    private val viewModel: PayWallViewModelRefactored,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Inline dialog record logic
        fun checkYearSubscriptionFirstDialogRequest(): Boolean {
            val mkv = AccountManager.getUserInfoMkv()
            val currentTime = System.currentTimeMillis()
            val lastFirstDialogTime = mkv.yearSubscriptionFirstDialogShowTime
            val lastFirstDialogCount = mkv.yearSubscriptionFirstDialogShowCount

            // The window check comes first: once more than 24 hours (86,400,000 ms) have passed
            // since the stored time, the dialog is allowed whatever the count. Inside the window,
            // it is blocked at a count of two or more. Example: with the time stored at T and a
            // count of 2, a call at T+23h is refused and a call at T+25h is allowed.
            return when {
                currentTime - lastFirstDialogTime > 24 * 60 * 60 * 1000L -> {
                    LogHub.getMainLog().i("checkYearSubscriptionFirstDialogRequest:  超出24小时，可以显示")
                    true
                }

                lastFirstDialogCount >= 2 -> {
                    LogHub.getMainLog().i("checkYearSubscriptionFirstDialogRequest:  已达到24小时限制，不可执行")
                    false
                }

                else -> true
            }
        }

        // Same rule as above, read from the subscribe-guide time and count fields.
        fun checkSubscribeGuideDialogRequest(): Boolean {
            val mkv = AccountManager.getUserInfoMkv()
            val currentTime = System.currentTimeMillis()
            val lastFirstDialogTime = mkv.subscribeGuideDialogShowTime
            val lastFirstDialogCount = mkv.subscribeGuideDialogShowCount

            return when {
                currentTime - lastFirstDialogTime > 24 * 60 * 60 * 1000L -> {
                    LogHub.getMainLog().i("checkSubscribeGuideDialogRequest:  超出24小时，可以显示")
                    true
                }

                lastFirstDialogCount >= 2 -> {
                    LogHub.getMainLog().i("checkSubscribeGuideDialogRequest:  已达到24小时限制，不可执行")
                    false
                }

                else -> true
            }
        }

        // Collect the dialog sources that may be requested
        val sources = arrayListOf<Int>()
        // Both checks run before anything is requested; source 3 is added before source 2, so the
        // list is [3, 2] when both pass.
        val isRequestYearSubscriptionSource = checkYearSubscriptionFirstDialogRequest()
        val isRequestSubscribeGuideDialogSource = checkSubscribeGuideDialogRequest()
        if (isRequestYearSubscriptionSource) {
            sources.add(3)
        }
        if (isRequestSubscribeGuideDialogSource) {
            sources.add(2)
        }
        // With no allowed source, the repository is not called and no record changes.
        if (sources.isEmpty()) {
            LogHub.getMainLog().i("requestGuideInfo: 没有可请求的弹窗类型")
            return
        }

        LogHub.getMainLog().i("requestGuideInfo: sources = $sources")
        // Request guide data for the allowed sources
        SubscriptionRepository.requestPointSubscribeGoods(
            sources,
            // Success callback - handle each guide data
            { source, jsonStr, allSources ->
                LogHub.getMainLog().i("requestGuideInfo: source: $source")
                // Runs for each returned source; codes other than 3 and 2 are ignored. The error
                // callback only logs, so a failed request leaves the counts untouched.
                when (source) {
                    3 -> {
                        val mkv = AccountManager.getUserInfoMkv()
                        val currentTime = System.currentTimeMillis()
                        val lastFirstDialogTime = mkv.yearSubscriptionFirstDialogShowTime
                        // The stored time marks the start of the window and is reset only after
                        // the window has expired, so the window is fixed rather than sliding; a
                        // new window starts with a count of 1.
                        if (currentTime - lastFirstDialogTime > 24 * 60 * 60 * 1000L) {
                            mkv.yearSubscriptionFirstDialogShowTime = currentTime
                            mkv.yearSubscriptionFirstDialogShowCount = 1
                        } else {
                            val currentCount = mkv.yearSubscriptionFirstDialogShowCount
                            // Inside the window, the count rises by one but is held at 2: for
                            // example, 1 becomes 2 and 2 stays 2.
                            if (currentCount + 1 <= 2) {
                                mkv.yearSubscriptionFirstDialogShowCount = currentCount + 1
                            } else {
                                mkv.yearSubscriptionFirstDialogShowCount = 2
                            }
                        }
                        // The record is written before the event is sent, so the dialog is counted
                        // once its data arrives; allSources is sent along with the event.
                        viewModel.sendEvent(
                            PayAction.ShowYearSubscriptionFirstDialog(
                                // 所有需要请求的弹窗
                                subscriptionGoodsList = allSources
                            )
                        )
                    }

                    2 -> {
                        val mkv = AccountManager.getUserInfoMkv()
                        val currentTime = System.currentTimeMillis()
                        val lastFirstDialogTime = mkv.subscribeGuideDialogShowTime
                        // Same window reset and capped count as for source 3, applied to the
                        // subscribe-guide fields.
                        if (currentTime - lastFirstDialogTime > 24 * 60 * 60 * 1000L) {
                            mkv.subscribeGuideDialogShowTime = currentTime
                            mkv.subscribeGuideDialogShowCount = 1
                        } else {
                            val currentCount = mkv.subscribeGuideDialogShowCount
                            if (currentCount + 1 <= 2) {
                                mkv.subscribeGuideDialogShowCount = currentCount + 1
                            } else {
                                mkv.subscribeGuideDialogShowCount = 2
                            }
                        }

                        // jsonStr from the repository is passed unchanged as totalPrice.
                        viewModel.sendEvent(
                            PayAction.ShowDiscountDialog(
                                totalPrice = jsonStr,
                                // 所有需要请求的弹窗
                                subscriptionGoodsList = allSources
                            )
                        )
                    }
                }
            },
            // Error callback
            { error ->
                LogHub.getMainLog().e("请求支付墙订阅商品窗口失败: $error")
            }
        )
    }
}
