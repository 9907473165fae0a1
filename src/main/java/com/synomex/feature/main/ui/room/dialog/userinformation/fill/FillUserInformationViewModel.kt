/*
 * Runs a dialog that asks the signed-in user for gender, birthday and nickname. On creation it
 * checks login, starts its flow collectors, and asks the server whether the user-info step is
 * done; the answer sets visible. Each successful room creation repeats that check. fillInformation
 * sends the entered values and hides the dialog however the call ends. Nickname and avatar start
 * from the stored account and then follow account updates.
 */
package com.synomex.feature.main.ui.room.dialog.userinformation.fill

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obronix.stat.mtd.StatMtdClickUtils
import com.synomex.base.db.mkv.AccountFlowManager
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.DateUtils
import com.synomex.feature.db.LoginHelper
import app.log.LogHub
import com.synomex.protobuf.PbVideoTaskSvr
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.time.LocalDate
import bus.EventBus
import stat.StatEvent
import stat.StatPage
import event.CreateRoomEvent

class FillUserInformationViewModel: ViewModel() {

    val visible = MutableStateFlow(false)
    /**
     * Starts at -1; if never changed it is sent as the string "-1".
     */
    val gender = MutableStateFlow(-1)
    val birthday = MutableStateFlow<LocalDate?>(null)
    val birthdayText = MutableStateFlow("")
    val loading = mutableStateOf(false)

    /**
     * Initial snapshot only; the account update collector in initEvent overwrites it later.
     */
    val nickname3 = mutableStateOf(AccountManager.getAccountInfo().userInfo.nickname)
    val avatar3 = MutableStateFlow(AccountManager.getAccountInfo().userInfo.avatar)

    init {
        initLogin()
        initEvent()
        getCompleteOperate()
    }

    private fun getCompleteOperate() {
        viewModelScope.launch {
            val type = PbVideoTaskSvr.CompleteOpType.COT_INIT_USER_INFO
            val call = GrpcManager.apiVideoSvrTaskService.getCompleteOperate(
                AccountManager.userId, arrayListOf(type)
            )
            // A missing map entry falls back to true (done), so the dialog stays hidden when the
            // server leaves the step out.
            call.execute().handle(onSuccess = {
                LogHub.debug().info("getCompleteOperate 是否需要初始化个人资料：${it.value.toString()}")
                // Show the dialog only when the server reports the step as not done
                setVisible(
                    (it.value.opDoneMap[type.number] ?: true).not()
                )
            }, onFailure = {
                LogHub.warn().debug("getCompleteOperate: 获取需要初始化个人资料请求失败")
            })
        }
    }

    private fun initEvent() {
        viewModelScope.launch {
            // getCompleteOperate starts its own coroutine, so collectLatest moving to a newer
            // event does not cancel a request already running.
            EventBus.createRoomEventFlow.collectLatest {
                if (it is CreateRoomEvent.CreateRoomSuccess) {
                    getCompleteOperate()
                }
            }
        }
        viewModelScope.launch {
            // Keeps birthdayText in step with birthday: null gives "", and a date gives ISO form,
            // such as 2000-01-31.
            birthday.collectLatest {
                birthdayText.value = it?.toString() ?: ""
            }
        }

        viewModelScope.launch {
            AccountFlowManager.userInfoUpdateFlow.collectLatest {
                nickname3.value = it.nickname
                avatar3.value = it.avatar
            }
        }
    }

    private fun initLogin() {
        LoginHelper.checkLogin()
    }

    fun fillInformation() {
        // A null birthday is sent as 0; otherwise milliseconds become whole seconds, so
        // 1_000_000_000_000 ms gives 1_000_000_000.
        val birthdaySeconds = birthday.value?.let {
            DateUtils.toMillis(it) / 1000
        } ?: 0L
        viewModelScope.launch {
            val params = hashMapOf(
                "gender" to gender.value.toString(),
                "birthday" to birthdaySeconds.toString(),
                "nick_name" to nickname3.value,
            )
            val call = GrpcManager.apiVideoSvrTaskService.setCompleteOperate(
                AccountManager.userId, PbVideoTaskSvr.CompleteOpType.COT_INIT_USER_INFO.number,params)
            // Both outcomes hide the dialog; only success runs the login check again.
            call.execute().handle(onSuccess = {
                LogHub.debug().info("setCompleteOperate 补充资料成功：${it.value.toString()}")
                setVisible(false)
                initLogin()
            }, onFailure = {
                LogHub.debug().info("setCompleteOperate: 补充资料请求失败")
                setVisible(false)
            })
        }
    }

    fun setVisible(visible: Boolean) {
        // Only showing reports a click stat, once per call with true; hiding reports nothing.
        if (visible){
            StatMtdClickUtils.reportClick(StatEvent.Click.CLICK, StatPage.StatActionKeys.CLICK)
        }
        this.visible.value = visible
    }
}
