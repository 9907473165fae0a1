/*
 * Fetches the bottom-tab configuration from the user gRPC service and spreads it to shared state.
 * getMainBottomTabConfig requests two config keys and parses each JSON value with Gson. It passes
 * the icon bean to applyLiveTabIcon and stores the region mode bean in both AccountManager's
 * user-info store and AccountFlowManager. applyLiveTabIcon decides whether a bean reaches
 * liveTabIconFlow. Text content shows at most once per process, through dontShowDuringApp, and
 * avatar icons at most once per day, through a persisted click timestamp.
 */
package com.synomex.base.databean

import com.lanvalix.cake.core.ApiResource
import com.obronix.grpc.model.user.GetConfigResponseBinding
import com.lanvalix.cake.core.isSuccess
import com.synomex.base.db.mkv.AccountFlowManager
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.GsonProvider
import app.format.DateUtil
import kotlinx.coroutines.flow.MutableStateFlow
import app.log.LogHub
object MainBottomTabConfigUtil {
    /**
     * Observed icon state; resetLiveTabIcon clears it by putting a default bean here.
     */
    val liveTabIconFlow: MutableStateFlow<LiveTabIconNewBean> = MutableStateFlow(LiveTabIconNewBean())

    /**
     * Held only in memory, so a new process starts at false and text content can show again.
     */
    var dontShowDuringApp = false

    /**
     * Null and any value outside 2 to 5 give false.
     */
    fun isTypeTwoToFive(tab: Int?): Boolean {
        return tab == 2 || tab == 3 || tab == 4 || tab == 5
    }

    fun isTypeOneFourFive(tab: Int?): Boolean {
        return tab == 1 || tab == 4 || tab == 5
    }

    /**
     * A null bean clears the flow and stops here.
     */
    fun applyLiveTabIcon(liveTabIcon: LiveTabIconNewBean?) {
        val iconBean = liveTabIcon ?: run {
            resetLiveTabIcon()
            return
        }
        // Text content is shown once per app run; avatar icons at most once per day
        val isInSameDay = if (iconBean.content.isNotEmpty()) {
            dontShowDuringApp
        } else {
            iconBean.icons.isNullOrEmpty() || DateUtil.isSameMonthDay(
                System.currentTimeMillis(),
                AccountManager.getUserInfoMkv().socialTabAvatarClickTimestamp
            )
        }
        if (!isInSameDay) {
            liveTabIconFlow.value = iconBean
            // Reads back the value just set, so this tests the incoming bean's content.
            if (liveTabIconFlow.value.content.isNotEmpty()) {
                LogHub.getLog().i("rememberSocialTabLimit: dontShowDuringApp")
                dontShowDuringApp = true
            } else if (!liveTabIconFlow.value.icons.isNullOrEmpty()) {
                LogHub.getLog().i("rememberSocialTabLimit: socialTabAvatarClickTimestamp")
                AccountManager.getUserInfoMkv().socialTabAvatarClickTimestamp =
                    System.currentTimeMillis()
            }
        } else {
            // A suppressed text or icon bean leaves the previous flow value in place; only a bean
            // with neither clears it.
            if (iconBean.content.isNotEmpty()) {
                LogHub.getLog().d("toMainBottomTabLocalConfig: dontShowDuringApp ${iconBean.content}")
            } else if (!iconBean.icons.isNullOrEmpty()) {
                LogHub.getLog().d("toMainBottomTabLocalConfig: isInSameDay iconSize: ${iconBean.icons?.size}")
            } else {
                resetLiveTabIcon()
            }
        }
    }

    /**
     * A missing tab counts as 0, so it gives false.
     */
    fun isUserTabOne(): Boolean {
        val regionLiveModeBean = AccountManager.getUserInfoMkv().getMainBottomTabConfig2()
        return (regionLiveModeBean.tab ?: 0) ==1
    }

    fun resetLiveTabIcon() {
        val newBean = LiveTabIconNewBean()
        liveTabIconFlow.value = newBean
    }

    /**
     * Nothing is stored when the call is not a Success or multiValues is null; a Failure is only
     * logged.
     */
    suspend fun getMainBottomTabConfig() {
        val rs = GrpcManager.getUserService().getConfig(
            multiKeys = listOf(
                "region_live_mode",
                "live_tab_icon_new"
            )
        ).execute()
        if (rs.isSuccess()) {
            val data = (rs as ApiResource.Success<GetConfigResponseBinding>).data
            LogHub.getLog().i("getMainBottomTabConfig success ${data.value}  multi:${data.multiValues}")
            data.multiValues?.let { it ->
                val iconJson = it["live_tab_icon_new"]
                // A parse error here leaves liveTabIconFlow unchanged and does not stop the region
                // mode update below.
                try {
                    applyLiveTabIcon(
                        GsonProvider.getGson()
                            .fromJson(iconJson, LiveTabIconNewBean::class.java)
                    )
                } catch (e: Exception) {
                    LogHub.getLog().i("toMainBottomTabConfig live_tab_icon_new 解析失败:$e")
                }

                val bottomTabJson = it["region_live_mode"]
                // A parse error yields a default bean. Gson returns null for null JSON input, such
                // as an absent key, and the branch below also maps that to a default. So both
                // stores get a bean whenever multiValues is present.
                val regionLiveMode: RegionLiveModeBean? = try {
                    GsonProvider.getGson()
                        .fromJson(bottomTabJson, RegionLiveModeBean::class.java)
                } catch (e: Exception) {
                    LogHub.getLog().i("toMainBottomTabConfig region_live_mode 解析失败:$e")
                    RegionLiveModeBean()
                }

                // The same bean goes to the persisted store and the flow, so the stored and
                // observed values agree.
                regionLiveMode?.let {
                    AccountManager.getUserInfoMkv().updateMainBottomTabConfig(it)
                    AccountFlowManager.updateRegionLiveMode(it)
                } ?: let {
                    AccountManager.getUserInfoMkv()
                        .updateMainBottomTabConfig(RegionLiveModeBean())
                    AccountFlowManager.updateRegionLiveMode(RegionLiveModeBean())
                }
            }
        } else if (rs is ApiResource.Failure) {
            LogHub.getLog().e("getMainBottomTabConfig fail e:${rs.errorCode} msg:${rs.msg}")
        }
    }

}
