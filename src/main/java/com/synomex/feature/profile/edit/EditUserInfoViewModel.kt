/*
 * Holds an editable copy of the signed-in user's gender, birthday, nickname and avatar for a
 * profile edit screen. The copy is seeded from the locally stored account info and overwritten
 * whenever the account flows emit. Saving compares each edited value with its recorded original
 * and sends only the changed fields, named in an update mask, to the user service. A successful
 * response moves the originals to the sent values, optionally raises the finish signal and
 * refetches the user info. Birthday is edited as a LocalDate but stored and compared as epoch
 * seconds.
 */
package com.synomex.feature.profile.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.apiresult.ApiResultUtils
import app.lifecycle.LogFormatter
import app.log.LogHub
import app.response.ResponseChecks
import com.synomex.base.db.mkv.AccountFlowManager
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.db.mkv.avatarFlow
import com.synomex.base.db.mkv.birthdayFlow
import com.synomex.base.db.mkv.genderFlow
import com.synomex.base.db.mkv.nicknameFlow
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.epochMillisToLocalDate
import com.synomex.feature.db.LoginHelper
import com.synomex.protobuf.UserInfo
import com.lanvalix.cake.core.ApiResource
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class EditUserInfoViewModel : ViewModel() {

    // 用户基础信息
    val genderFlow = MutableStateFlow(0)
    /**
     * Originals are read at construction and are the baseline every save compares against; a
     * successful save moves them to the saved values.
     */
    var originalGender = AccountManager.getUserInfoMkv().userInfo.gender
        private set
    /**
     * The stored birthday is in epoch seconds, with 0 meaning unset, which maps to null; any other
     * value is multiplied by 1000 because the converter takes milliseconds.
     */
    val birthdayFlow = MutableStateFlow<LocalDate?>(
        if (AccountManager.getUserInfoMkv().userInfo.birthday == 0L) null else epochMillisToLocalDate(
            AccountManager.getUserInfoMkv().userInfo.birthday * 1000
        )
    )
    /**
     * Starts empty and is filled by the init collector with LocalDate.toString (ISO
     * year-month-day), or an empty string when no birthday is set.
     */
    val birthdayTextFlow = MutableStateFlow<String>("")
    val isSubmitting = androidx.compose.runtime.mutableStateOf(false)
    /**
     * Raw epoch seconds; save compares this against the value it derives from birthdayFlow, not
     * against the LocalDate.
     */
    var originalBirthday = AccountManager.getUserInfoMkv().userInfo.birthday
        private set

    // 头像和昵称
    val nicknameState = androidx.compose.runtime.mutableStateOf(
        AccountManager.getUserInfoMkv().userInfo.nickname
    )
    var originalNickname = AccountManager.getUserInfoMkv().userInfo.nickname
        private set
    var originalAvatar = AccountManager.getUserInfoMkv().userInfo.avatar
        private set
    val avatarFlow = MutableStateFlow(AccountManager.getUserInfoMkv().userInfo.avatar)

    /**
     * Set to true only after a successful save requested with finish = true; nothing here resets
     * it.
     */
    val finishFlow = MutableStateFlow(false)

    /** The nickname being edited and the saved one, under the names the submit check reads. */
    val nicknameFlow get() = nicknameState
    val originalName get() = originalNickname

    /** Whether the birthday picker is shown (the birthday row opens it, closing it resets this). */
    val showBirthdayPicker = androidx.compose.runtime.mutableStateOf(false)

    /** A typed nickname: kept as typed, line breaks dropped (sanitizeName trims when it is compared). */
    fun validateNickname(name: String) {
        nicknameState.value = name.replace("\r", "").replace("\n", "")
    }

    companion object {
        /**
         * 清理用户输入的名字，移除首尾空格、换行符和回车符。
         */
        @JvmStatic
        fun sanitizeName(name: String): String {
            // Trim runs first, so edge newlines go as whitespace; the replaces then join inner
            // lines, e.g. " a\nb " becomes "ab".
            return name.trim()
                .replace("\r", "")   // 忽略回车
                .replace("\n", "")   // 忽略换行
        }
    }

    init {
        // The refreshed values arrive through the AccountFlowManager flows collected below, not
        // through this call's return.
        LoginHelper.fetchUserInfo()

        // Each emission overwrites the matching edit field, including unsaved edits, but never
        // touches the originals.
        viewModelScope.launch {
            launch {
                AccountFlowManager.nicknameFlow.collectLatest { nicknameState.value = it }
            }
            launch {
                AccountFlowManager.genderFlow.collectLatest { genderFlow.value = it }
            }
            launch {
                AccountFlowManager.birthdayFlow.collectLatest {
                    if (it == 0L) {
                        birthdayFlow.value = null
                    } else {
                        // Same conversion as the initial value: seconds times 1000 to
                        // milliseconds.
                        birthdayFlow.value = epochMillisToLocalDate(it * 1000)
                    }
                }
            }
            launch {
                AccountFlowManager.avatarFlow.collectLatest { avatarFlow.value = it }
            }
        }

        // Keeps the birthday text in step with every birthday change, whether picked or pushed
        // from the account flow.
        viewModelScope.launch {
            birthdayFlow.collectLatest { date ->
                birthdayTextFlow.value = date?.toString() ?: ""
            }
        }
    }

    fun saveUserInfo(finish: Boolean) {
        val birthday = birthdayFlow.value
        // Start of the picked day in the system default zone, in whole seconds. In a UTC zone, the
        // day N days after the epoch gives N × 86400. A cleared birthday gives 0, the same value
        // as unset.
        val birthdayValue = if (birthday != null) {
            val zone = ZoneId.systemDefault()
            birthday.atStartOfDay()
                .atZone(zone)
                .toInstant()
                .toEpochMilli() / 1000
        } else {
            0L
        }

        // Only the fields listed in updateMask are set on this builder; the rest stay at protobuf
        // defaults.
        val stringBuilder = UserInfo.newBuilder()
        var updateMask = ArrayList<String>()

        if (originalGender != genderFlow.value) {
            updateMask.add("gender")
            stringBuilder.gender = genderFlow.value
        }

        if (originalAvatar != avatarFlow.value) {
            updateMask.add("avatar")
            stringBuilder.avatar = avatarFlow.value
        }

        // The check uses the untrimmed text but sends it trimmed, so "Bob " against an original
        // "Bob" still counts as a change.
        if (originalNickname != nicknameState.value) {
            updateMask.add("nick_name")
            stringBuilder.nickname = nicknameState.value.trim()
        }

        if (originalBirthday != birthdayValue) {
            updateMask.add("birthday")
            stringBuilder.birthday = birthdayValue
        }

        // These values are captured before the async call, so the success handler records exactly
        // what was sent even if the user edits meanwhile.
        val savedGender = genderFlow.value
        val savedAvatar = avatarFlow.value
        val savedNickname = nicknameState.value

        viewModelScope.launch {
            // The request is sent even when the mask is empty.
            GrpcManager.getUserService().setUserInfo(updateMask, stringBuilder.build(), mutableListOf())
                .execute()
                .handle({ success ->
                    if (ResponseChecks.isRspHeadSuccess(success.data.rspHead)) {
                        LogHub.getMainLog()
                            .i(LogFormatter.format(success.data, "setCompleteOperate 编辑资料成功："))
                        originalGender = savedGender
                        originalAvatar = savedAvatar
                        originalNickname = savedNickname
                        originalBirthday = birthdayValue
                        if (finish) {
                            finishFlow.value = true
                        }
                        // Refetching makes the account flows re-emit the server's values into the
                        // edit fields.
                        LoginHelper.fetchUserInfo()
                    } else {
                        success.data.rspHead?.let { ApiResultUtils.showBindingError(it) }
                    }
                }, { failure -> onRequestFailed(failure) })
        }
    }

    /**
     * The originals are left unchanged here, so a retry sends the same mask again.
     */
    private fun onRequestFailed(failure: ApiResource.Failure) {
        LogHub.getMainLog().i("setCompleteOperate: 编辑资料请求失败")
        ApiResultUtils.showFailure(failure)
    }
}
