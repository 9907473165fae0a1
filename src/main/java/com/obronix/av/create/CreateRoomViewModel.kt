/*
 * Holds the room cover picture as a flow, seeded once from the stored account avatar when the view
 * model is created; the writable flow stays public.
 */
package com.obronix.av.create

import androidx.lifecycle.ViewModel
import com.synomex.base.db.mkv.AccountManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CreateRoomViewModel : ViewModel() {
    val mutableAvatar = MutableStateFlow(AccountManager.getUserInfoMkv().userInfo.avatar)
    val avatar: StateFlow<String> = mutableAvatar.asStateFlow()
}
