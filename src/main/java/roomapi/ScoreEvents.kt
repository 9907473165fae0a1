package roomapi

import com.obronix.av.room.model.MicUsersSnapshot
import com.obronix.av.room.model.ScoreSettingState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The key AVRoom registers one of its room services under (AVRoom.getService looks it up by this). */
interface ScoreEvents {
    fun micUsersStateFlow(): StateFlow<MicUsersSnapshot>
    fun remainingSecondsStateFlow(): StateFlow<Int>
    fun scoreListStateFlow(): StateFlow<List<ScoreSettingState>>
    fun scoreOpenStateFlow(): StateFlow<Boolean>
    fun statusTextStateFlow(): MutableStateFlow<String>
}
