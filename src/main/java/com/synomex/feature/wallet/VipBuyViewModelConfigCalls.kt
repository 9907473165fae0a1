/*
 * Fetches VIP data from the user gRPC service and stores it in UserDataSourceRepo, and can also
 * clear the stored VIP info. Both fetches run in viewModelScope and act only in the success branch
 * of handle. The config call keeps only yearly plans, and the info call saves only when the
 * server's head code reports success.
 */
package com.synomex.feature.wallet

// Not built: VipBuyViewModel's VIP-config and VIP-info members, moved here whole (they store into
// feature/db's UserDataSourceRepo, which is out; their only callers, MeFragment and
// BuyVideoConfirmDialog, are out too).

private class VipBuyViewModelConfigCalls {
    fun reqVipConfig() {
        viewModelScope.launch {
            val response = GrpcManager.instance.userService().getConfig("vip_config").await()
            response.handle(success = {
                try {
                    // The config's JSON value is parsed as an array of VipConfig. Malformed JSON
                    // throws, is caught below, and saves nothing.
                    val list = Gson().fromJson(
                        it.data.value,
                        Array<VipConfig>::class.java
                    ).toList()
                    // An empty list returns from the handle lambda before the loop.
                    list.let {
                        if (it.isEmpty()) return@handle
                    }
                    for(vipConfig in list){
                        // Given one monthly and one yearly entry, only the yearly one is saved.
                        if (vipConfig.type == VIPTypeBinding.VIP_TYPE_YEAR.value) {
                            UserDataSourceRepo.instance.saveVipConfig(vipConfig)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            })
        }
    }

    fun reqUserVipInfo() {
        this.viewModelScope.launch {
            val response = GrpcManager.instance.userService().vipInfo.await()
            response.handle(success = {
                if (it.data.rspHead?.code == RetCodeBinding.kSuccess.value) {
                    // A null vipInfo skips the save and leaves the stored info as it was.
                    it.data.vipInfo?.let { vipInfo ->
                        UserDataSourceRepo.instance.saveVipInfo(vipInfo)
                    }
                }
            })
        }
    }

    fun clearUserVipData() {
        UserDataSourceRepo.instance.clearVipInfo()
    }
}
