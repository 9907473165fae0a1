/*
 * Refreshes the gift panel for a live type: it fetches gift tabs, stops on a failed request or
 * response head, then updates each tab's remembered gift and the selected gift. When the seat
 * panel is shown, autoSelectGift picks a preferred tab. On Wi-Fi it preloads gift resources in the
 * background, then emits the raw tabs and a rebuilt GiftPanelUiState.
 */
package com.obronix.gift.viewmodel

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.lifecycle.viewModelScope
import apiresult.showBindingError
import apiresult.showFailure
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.AppContext
import com.synomex.protobuf.PbAudioCommon
import app.gift2.GiftPanelUiState
import app.gift2.GiftTabUi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.log.LogHub
import app.gift.RoomSeatState
import app.response.ResponseChecks

internal suspend fun GiftPanelViewModel.fetchGiftPanel(type: PbAudioCommon.LiveType) {
    val response = GrpcManager.getGiftPanelService().getGiftTab(arrayListOf(), 0, type)
        .execute()
    val data = when (response) {
        is ApiResource.Failure -> {
            LogHub.getMain().w("fetch: failed $response")
            response.showFailure()
            // Returning here leaves the previous tabs, selection and UI state untouched.
            return
        }

        is ApiResource.Success -> {
            response.data
        }
    }
    LogHub.getMain()
        .i("fetch: success ${data.rspHead} tabs=${data.giftListList.size} hostRate=${data.hostRate} ")
    // A missing rspHead also counts as failure, but then no error is shown.
    if (data.rspHead?.let(ResponseChecks::isRspHeadSuccess) != true) {
        data.rspHead?.showBindingError()
        return
    }
    val content = panelState.value
    val preferredTabId = when (content) {
        is RoomSeatState.Shown -> autoSelectGift(content.resultList, data)
        else -> 0
    }

    // With no preferred tab, selection resets to the first tab.
    if (preferredTabId == 0) {
        selectedTabIndex.value = 0
    }
    LogHub.getMain()
        .d("fetchGiftPanel: selectedTab=$preferredTabId tabIndex=${selectedTabIndex.value}")
    for (entry in data.giftListList) {
        if (entry.tabId != preferredTabId) {
            // The preferred tab is skipped; other tabs keep their remembered gift if the new list
            // still has it, else take the first gift, and an empty tab loses its entry.
            val chosen = giftsById[entry.tabId]?.let { current ->
                entry.giftInfoList.firstOrNull { it.id == current.id }
            } ?: entry.giftInfoList.firstOrNull()
            if (chosen != null) giftsById[entry.tabId] = chosen else giftsById.remove(entry.tabId)
        }
    }
    if (data.giftListList.isNotEmpty()) {
        // selectedTabIndex indexes giftListList; the chosen gift is null if that tab has no
        // remembered entry.
        onSelectGift(selectedGift.value.withGiftInfo(giftsById[data.giftListList[selectedTabIndex.value].tabId]))
    } else {
        onSelectGift(selectedGift.value.withGiftInfo(null))
    }

    // Gift resources are preloaded only while Wi-Fi is connected or connecting
    val context = AppContext.getContext()
    val connectivityManager = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
    val isConnected = if (connectivityManager.getActiveNetworkInfo() != null) {
        connectivityManager.getActiveNetworkInfo()!!.isConnected
    } else {
        false
    }
    val isWiFi = if (isConnected) {
        val networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)!!
        val state = networkInfo.state
        // CONNECTING also counts, so preloading can start before the link is up.
        state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING
    } else {
        false
    }
    if (isWiFi) {
        LogHub.getMain().i("开始预加载礼物")
        // The launch is not awaited, so the emits below do not wait for the downloads.
        viewModelScope.launch(Dispatchers.IO) {
            realDownLoadGift(data.giftListList)
        }
    }
    giftTabs.emit(data)
    // Level info is carried over from the current state rather than rebuilt from the response.
    val levelInfo = wealthInfo.value.levelInfo
    wealthInfo.emit(
        GiftPanelUiState(
            tabs = data.giftListList.map {
                GiftTabUi(
                    it.tabName,
                    it.tabId,
                    it.realTabId,
                    it.giftInfoList
                )
            },
            luckyGiftTitle = data.luckyGiftTitle,
            luckyGiftText = data.luckyGiftText,
            luckyGiftExpr = data.luckyGiftExpr,
            receiveRate = data.reciveRate,
            hostRate = data.hostRate,
            worldBroadcastThreshold = data.wordBroadcastThreshold,
            levelInfo = levelInfo
        )
    )
}
