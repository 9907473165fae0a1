/*
 * Loads red-packet configuration for the room once the view model is created and turns it into
 * rank and amount choices for the dialog, then sends the chosen packet. Whenever the config or the
 * normal/super choice changes, refreshConfigList picks the matching config list, rebuildRankItems
 * turns it into rank entries, and rebuildCoinList turns the selected rank's groups into amount
 * entries, all published through UiState. The shared rankItems list and the selectedRank and
 * selectedAmount flows connect these steps, so they must run in that order. After a send gets a
 * response, the selections are reset and the lists are rebuilt.
 */
package com.obronix.av.room.presentation.screen.packet

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.viewModelScope
import app.apiresult.ApiResultUtils
import app.log.LogHub
import com.obronix.av.room.presentation.viewmodel.BaseChatRoomViewModel
import com.obronix.grpc.model.redpacket.GetRedPacketConfRspBinding
import com.obronix.grpc.model.redpacket.RedPacketConfBinding
import com.obronix.grpc.model.user.BalanceInfoBinding
import com.synomex.base.grpc.GrpcManager
import com.synomex.protobuf.PbRedPacketSvr.RedPacketJoinType
import com.synomex.protobuf.PbRedPacketSvr.RedPacketLevel
import com.synomex.protobuf.PbRedPacketSvr.RedPacketType
import io.grpc.Status
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CreatePacketDialogViewModel :
    BaseChatRoomViewModel(){
        data class UiState(
            val superPacketSelect:Boolean = false,
            val rechargeDialogShow:Boolean = false,
            val dismissFunction: Boolean = false,
            val coinList : SnapshotStateList<PacketStage> = mutableStateListOf(),
            val luckGayList : ArrayList<PacketStage> = arrayListOf(),
        )
    val uiState = MutableStateFlow(UiState())
    val uiStateFlow = uiState.asStateFlow()
    val redPacketConfig = MutableStateFlow<GetRedPacketConfRspBinding?>(null)
    val redPacketConfigFlow = redPacketConfig.asStateFlow()
    val configList = MutableStateFlow<List<RedPacketConfBinding>>(emptyList())
    val balanceListInfo = MutableStateFlow(BalanceInfoBinding())
    val selectedRank = MutableStateFlow(0)
    val selectedAmount = MutableStateFlow(0)
    val rankItems = arrayListOf<PacketStage>()
    var latency = 0
    val message = mutableStateOf("")
    init {
        // Fetching here means the lists fill as soon as the response arrives, with no call from
        // the screen.
        getRedPacketConfig()
    }
    fun setSuperPacket(superPacketSelect: Boolean) {
        uiState.update {
            it.copy(superPacketSelect = superPacketSelect)
        }
        // The rank is reset before the rebuild so a rank from the other list does not stay marked.
        selectedRank.value = 0
        refreshConfigList()
    }
    fun updateDialogFlags(
        rechargeDialogShow: Boolean,

        dismissFunction: Boolean,
    ) {
        uiState.update {
            it.copy(
                rechargeDialogShow = rechargeDialogShow,
                dismissFunction = dismissFunction,
            )
        }
    }
    fun getRedPacketConfig() {

        viewModelScope.launch {

            GrpcManager.apiRedPacketService.getRedPacketConf(
                roomSession =roomSession.toPbRoomSession()
            ).execute().handle(
                onSuccess = {r->
                    LogHub.main.info("获取红包配置成功  $r")
                    redPacketConfig.value= r.data
                    latency = r.data!!.latency
                    refreshConfigList()
                },
                onFailure = {
                    LogHub.main.info("获取红包配置失败")
                }
            )
        }
    }

    fun sendRedPacket() {
        viewModelScope.launch {
            GrpcManager.apiRedPacketService.sendRedPacket(
                roomSession = roomSession.toPbRoomSession(),
                redPacketType = RedPacketType.kWorld,
                rank = selectedRank.value,
                count = selectedAmount.value,
                level = if(uiState.value.superPacketSelect){RedPacketLevel.kSuper}else RedPacketLevel.kNormal,
                blessingWord = if(uiState.value.superPacketSelect){message.value}else "",
                joinType = RedPacketJoinType.kAll,
                latency=latency
            ).execute().handle(
                onSuccess = {r->
                    if(r.data.rspHead?.code==0){
                        LogHub.main.info("发送红包成功  $r")
                        updateDialogFlags(rechargeDialogShow = false,
                            dismissFunction = true
                        )
                    }else{
                        // 余额不足
                        if(r.data.rspHead?.code == 1101){
                            updateDialogFlags(rechargeDialogShow = true,
                                dismissFunction = false
                            )
                        }else{
                            r.data.rspHead?.let {
                                ApiResultUtils.showBindingError(it)
                            }
                        }
                    }
                    selectedRank.value = 0
                    selectedAmount.value = 0
                    message.value  =""
                    uiState.update {
                        uiState ->
                        uiState.copy(superPacketSelect = false)
                    }
                    refreshConfigList()
                },
                onFailure = { failure ->
                    LogHub.main.info(
                        "发送红包失败 ${failure}"
                    )
                    if (Status.Code.UNKNOWN.value() != failure.errorCode) {
                        ApiResultUtils.showFailure(failure)
                    }
                }
            )
        }
    }

    /**
     * Builds one entry per config, marked selected when its rank equals selectedRank. For example,
     * with ranks 1, 2 and 3 and a selectedRank of 2, only the second entry is selected, and with a
     * selectedRank of 0 none is.
     */
    fun rebuildRankItems() {
        rankItems.clear()

        configList.value.forEach { config->
            rankItems.add(
                PacketStage(
                    select = config.rank == selectedRank.value ,
                    value = config.rank,
                    id = config.rank,
                    groupsList = config.groupsList,
                )
            )
        }
        uiState.update {
            // rankItems stays the working list that rebuildCoinList reads, and UiState gets its
            // own copy.
            it.copy(coinList = rankItems.toMutableStateList())
        }
        // The amount is cleared before the coin list is rebuilt, so no amount is marked unless a
        // group value is 0.
        selectedAmount.value = 0
        rebuildCoinList()
    }
    fun rebuildCoinList() {
        // Flattens the groups of every selected rank into amount entries, each converted with
        // toInt. For example, groups 10 and 50 give two entries, with the one equal to
        // selectedAmount marked.
        val coins = rankItems
            .filter { it.select }
            .flatMapTo(ArrayList()) { item ->
                item.groupsList.map { gift ->
                    PacketStage(
                        select = gift.toInt() == selectedAmount.value,
                        value = gift.toInt(),
                        id =  gift.toInt(),
                        groupsList = emptyList()
                    )
                }
            }
        uiState.update {
            it.copy(
                luckGayList = coins
            )
        }
    }

    fun refreshConfigList() {
        // If the config has not loaded or the chosen list is null, configList keeps its earlier
        // value, but the items are still rebuilt from it.
        if(uiState.value.superPacketSelect){
            redPacketConfig.value?.let {
                it.superConfigList?.let { list ->
                    configList.value = list
                }
            }
        }else{
            redPacketConfig.value?.let {
                it.normalConfigList?.let { list ->
                    configList.value = list
                }
            }
        }
        rebuildRankItems()
    }
}
