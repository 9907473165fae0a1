/*
 * Keeps the invite-code dialog's state (which panel to show and two coin amounts) in a StateFlow
 * and binds an invite code over gRPC. The setters each replace one field through update, leaving
 * the other fields unchanged. inviteCodeBind runs the request in viewModelScope and passes the
 * response to handleApiResult. If the result code is zero, it stores the bind reward and then
 * calls successFunction. Otherwise it shows the server's description as a toast and calls
 * failFunction.
 */
package com.synomex.feature.main.ui.me.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synomex.base.ext.api.handleApiResult
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.ToastUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class InviteCodeDialogViewModel : ViewModel() {

    /**
     * Immutable snapshot of the dialog state; by default it shows the write panel with zero coins.
     */
    data class UiState(
        val panelType: InviteCodePanelType = InviteCodePanelType.InviteCodeWrite,
        val preRewardCoin: Int = 0, //绑定前的奖励金币数量
        val rewardCoin: Int = 0,    //绑定后该用户获得的奖励数，新获得的。
    )

    private val mutableUiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    /**
     * Bind type used when a caller of inviteCodeBind passes none.
     */
    private val defaultBindType = 1

    fun setPanelType(type: InviteCodePanelType) {
        mutableUiState.update { it.copy(panelType = type)  }
    }


    fun setRewardCoin(rewardCoin: Int) {
        mutableUiState.update { it.copy(rewardCoin = rewardCoin)  }
    }

    fun setPreRewardCoin(preRewardCoin: Int) {
        mutableUiState.update { it.copy(preRewardCoin = preRewardCoin)  }
    }

    /**
     * 绑定邀请码接口
     */
    fun inviteCodeBind(inviteCode: String, bindType: Int = defaultBindType,
                       successFunction: ()->Unit = {},
                       failFunction: ()->Unit = {}){
        viewModelScope.launch {
            //调用普通的 execute() 接口
            val response = GrpcManager.apiUserService.fissionBind(inviteCode, bindType).execute()
            response.handleApiResult {
                //解析结果
                val rspHead = it.data.rspHead
                // A missing response head becomes -1, so it is treated as a failure.
                val resultCode = rspHead?.code ?: -1
                if (resultCode != 0) {
                    val resultDesc = it.data.rspHead?.desc
                    ToastUtils.showToast(resultDesc ?: "")
                    failFunction()
                } else {
                    //绑定成功
                    val rewardCoin =  it.data.bindRewardCoin
                    //更新奖励金币数量
                    setRewardCoin(rewardCoin)
                    // The reward is stored before this call, so the callback already sees the
                    // updated rewardCoin in uiState.
                    successFunction()
                }
            }
        }
    }
}
