package com.obronix.av.room.presentation.viewmodel

import androidx.compose.runtime.mutableIntStateOf
import app.log.LogHub
import com.synomex.base.app.AppInfoData
import com.synomex.base.db.mkv.AccountManager

/**
 * Room entry password cache ViewModel
 * 
 * Responsibilities:
 * - Provide utility methods to get/delete room entry passwords
 */
class RoomPwdCacheViewModel : BaseChatRoomViewModel() {
    
    val counter = mutableIntStateOf(0)
    
    companion object {
        /**
         * Get room entry password type
         * 
         * @param roomId Room ID
         * @return Password type, 0 if not cached or expired
         */
        fun getEnterRoomPwdType(roomId: String): Int {
            try {
                val roomPwdCache = AccountManager.getSession()?.enterRoomPwdBean
                val enterRoomPwdMap = roomPwdCache?.enterRoomPwdMap
                val v = enterRoomPwdMap?.get(roomId)
                if (v != null) {
                    if (v.isNotEmpty()) {
                        // Cached value format: <timestamp>_<pwdType>
                        val split = v.split("_")
                        if (split.isNotEmpty()) {
                            // A value without "_" makes split[1] throw, as does a non-numeric
                            // part; the catch below then returns 0 and the entry is not removed.
                            val time = split[0].toLong()
                            val pwdType = split[1].toInt()

                            // 4 minutes in test builds, 4 hours otherwise: 4*60*60*1000 =
                            // 14,400,000 ms.
                            val expireTime = if (AppInfoData.isTestVersion) 4 * 60 * 1000L else 4 * 60 * 60 * 1000L
                            val interval = System.currentTimeMillis() - time
                            // Strict comparison: an entry exactly expireTime old counts as expired
                            // and is removed.
                            if (interval < expireTime) {
                                return pwdType
                            }
                            removeEnterRoomPwd(roomId)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // 0 means no session, no entry, empty value, expired or unparseable.
            return 0
        }
        
        /**
         * Remove room entry password cache
         * 
         * @param roomId Room ID
         */
        fun removeEnterRoomPwd(roomId: String) {
            val enterRoomPwdBean = AccountManager.getSession()?.enterRoomPwdBean
            enterRoomPwdBean?.let {
                it.enterRoomPwdMap.remove(roomId)
                AccountManager.getSession()?.enterRoomPwdBean = it
                LogHub.getMainLog().i("delete: $it")
            }
        }
    }
}
