/*
 * Loads the "open_room_mode" server config on the caller's scope and turns it into two flags.
 * roomToolsEnabled is true when the value is "1". cachedRoomMode also needs the user's seat-mode
 * red dot flag. Both start false and keep their last values when the request fails.
 */
package com.obronix.av.room.presentation.viewmodel.helper

import app.log.LogHub
import com.lanvalix.cake.core.ApiResource
import com.lanvalix.cake.core.isSuccess
import com.obronix.grpc.model.user.GetConfigResponseBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class RoomToolsHelper {
    private val _roomToolsEnabled = MutableStateFlow(false)
    val roomToolsEnabled: StateFlow<Boolean> = _roomToolsEnabled
    /**
     * This flow is public and mutable, so callers can change it directly; cachedRoomModeView is a
     * read-only view of the same flow.
     */
    val cachedRoomMode = MutableStateFlow(false)
    val cachedRoomModeView: StateFlow<Boolean> = cachedRoomMode
    fun fetchRoomToolsConfig(scope: CoroutineScope) {
        scope.launch {
            val response = GrpcManager.userService.getConfig("open_room_mode").execute()
            if (response.isSuccess()) {
                val success = response as ApiResource.Success<GetConfigResponseBinding>
                LogHub.network.d("fetchRoomToolsConfig: success $success")
                // For example, a value of "1" with the red dot flag off gives enabled tools but
                // cachedRoomMode false.
                cachedRoomMode.value = success.data.value == "1"
                    && AccountManager.getUserInfoMkv().isShowSeatModeRedDot
                _roomToolsEnabled.value = success.data.value == "1"
            } else if (response is ApiResource.Failure) {
                LogHub.network.w("fetchRoomToolsConfig failed : $response")
            }
        }
    }
}
