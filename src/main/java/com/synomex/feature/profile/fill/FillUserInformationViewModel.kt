/*
 * Holds the state of a profile-completion form (agreement, gender code, birthday, intro, nickname
 * and avatar) as state flows and one Compose state that the screen reads and writes. Nickname and
 * avatar start from the stored account info when the view model is created. refreshAvatar calls
 * LoginHelper.fetchUserInfo and then reads the stored avatar again.
 */
package com.synomex.feature.profile.fill

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obronix.stat.mtd.StatMtdClickUtils
import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.db.LoginHelper

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import app.codes.GiftEventCode
import app.codes.IntCodeC

class FillUserInformationViewModel : ViewModel() {
    //    是否同意协议
    
    val agreedFlow = MutableStateFlow(false)
    
    //    性别
    val genderFlow = MutableStateFlow(-1) //1=male, 2=female
    
    //    生日
    val birthdayFlow = MutableStateFlow<String?>(null)
    
    //    简介
    val introFlow = MutableStateFlow("")
    
    val nicknameState = mutableStateOf(AccountManager.getUserInfoMkv().getUserInfo().nickname)
    
    val avatarFlow = MutableStateFlow<String>(AccountManager.getUserInfoMkv().getUserInfo().avatar)
    
    init {
        mutableStateOf(false)
        refreshAvatar()
        initEvent()
        getCompleteOperate()
    }
    
    private fun initEvent() {
        viewModelScope.launch {
        }
        viewModelScope.launch {
        }
    }
    
    private fun getCompleteOperate() {
        viewModelScope.launch {
        }
    }
    
    fun refreshAvatar() {
        LoginHelper.fetchUserInfo()
        avatarFlow.value = AccountManager.getUserInfoMkv().getUserInfo().avatar
    }
    
    /**
     * Only true is reported, and it is reported on every call with true, even if the user had
     * already agreed. Passing false just stores the value.
     */
    fun setAgreed(agreed: Boolean) {
        if (agreed) {
            StatMtdClickUtils.reportClick(
                GiftEventCode.GiftEventCode3,
                IntCodeC.IntCodeCTwo
            )
        }
        agreedFlow.value = agreed
    }
}
