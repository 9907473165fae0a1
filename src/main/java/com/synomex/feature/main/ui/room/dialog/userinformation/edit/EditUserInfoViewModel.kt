/*
 * Backs a profile edit screen: nickname and avatar start from the stored account, then every
 * user-info update from AccountFlowManager overwrites gender, nickname, avatar and birthday state.
 * A second collector turns the chosen birthday date into display text. fillInformation sends
 * nickname, gender and birthday to the user service; success sets saveSuccess and refreshes login
 * state, while failure shows a toast.
 */
package com.synomex.feature.main.ui.room.dialog.userinformation.edit

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obronix.grpc.model.user.UserInfoBinding
import com.synomex.base.db.mkv.AccountFlowManager
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.DateUtils
import com.synomex.base.utils.ToastUtils
import com.synomex.feature.db.LoginHelper
import app.log.LogHub
import com.synomex.protobuf.SetUserInfoReq
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class EditUserInfoViewModel : ViewModel() {

    /**
     * Stays 0 until the first update arrives; gender below is read only once, at construction, and
     * never changes.
     */
    val genderFlow = MutableStateFlow(0)
    val gender = AccountManager.getAccountInfo().userInfo.gender

    /**
     * A null value means no birthday is set.
     */
    val birthdayState = MutableStateFlow<LocalDate?>(null)      // 选择的日期
    /**
     * Uses the LocalDate.toString form, e.g. 2000-01-05, or empty when no date is chosen.
     */
    val birthdayText = MutableStateFlow("")         // 生日字符串
    val loading = mutableStateOf(false)
    val birthday = AccountManager.getAccountInfo().userInfo.birthday

    val nicknameState =
        mutableStateOf(AccountManager.getAccountInfo().userInfo.nickname)  //昵称
    val nickname = AccountManager.getAccountInfo().userInfo.nickname  //昵称

    val avatarFlow = MutableStateFlow(AccountManager.getAccountInfo().userInfo.avatar)

    // 提交结果，true 表示成功
    val saveSuccess = MutableStateFlow<Boolean>(false)//提交成功

    init {
        loadLoginState()
        initEvent()
    }

    private fun initEvent() {
        viewModelScope.launch {
            AccountFlowManager.userInfoUpdateFlow.collectLatest { userInfo: UserInfoBinding ->
                genderFlow.value = userInfo.gender
                nicknameState.value = userInfo.nickname
                avatarFlow.value = userInfo.avatar
                // A server birthday of 0 means unset; other values are seconds, so 946684800
                // becomes 946684800000 ms before the date conversion.
                if (userInfo.birthday == 0L) {
                    birthdayState.value = null
                } else {
                    birthdayState.value = DateUtils.toLocalDate(userInfo.birthday * 1000)
                }
            }
        }

        viewModelScope.launch {
            // Keeps the text in step with every change of the chosen date.
            birthdayState.collectLatest { localDate ->
                birthdayText.value = localDate?.toString() ?: ""
            }
        }
    }

    /**
     * 重新加载登录状态
     */
    private fun loadLoginState() {
        LoginHelper.refresh()
    }

    /**
     * 填写信息
     */
    fun fillInformation() {
        // Converts the date back to epoch seconds; a null date is sent as 0, matching the
        // zero-means-unset rule above.
        val birthdayLong = birthdayState.value?.let {
            DateUtils.toMillis(it) / 1000L
        } ?: 0L
        viewModelScope.launch {
            // Names the fields this request updates; avatar is not among them.
            val queryOptions = arrayListOf("nick_name", "gender", "birthday")
            GrpcManager.userService().setUserInfo(
                queryOptions,
                SetUserInfoReq.newBuilder()
                    .setBirthday(birthdayLong)
                    .setGender(genderFlow.value)
                    .setNickName(nicknameState.value)
                    .build()
            ).execute().onResult(
                onSuccess = {
                    LogHub.logger().info("setCompleteOperate 编辑资料成功：${it.data}")
                    saveSuccess.value = true
                    loadLoginState()
                },
                onFailure = {
                    LogHub.logger().info("setCompleteOperate: 编辑资料请求失败")
                    ToastUtils.showToast(it.message)
                }
            )
        }
    }

}
