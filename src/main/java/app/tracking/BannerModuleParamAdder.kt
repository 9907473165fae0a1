/*
 * Dispatches on kind either to build a tracking pair from the captured target or to run a side
 * effect, and reads the argument only in kind 5. Each branch casts the target to its own type, so
 * the caller must pair kind and target correctly or a ClassCastException is thrown. Any kind
 * outside 0 to 5 returns a new DialogDisposer built on the target state.
 */
package app.tracking

import androidx.compose.runtime.MutableState
import app.codes.GiftUiEvent
import app.codes.HomeEvent
import com.obronix.av.room.model.ObservableAudioUserInfo
import com.obronix.av.room.presentation.activity.CylaRaActivity.CylaRaViewModels
import com.obronix.av.widgets.DialogDisposer
import com.obronix.stat.mtd.LiveRoomModuleType

class BannerModuleParamAdder(private val target: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> Pair("banner_id", (target as HomeEvent.HomeBannerClick).bannerId)
            1 -> Pair("module_type", (target as LiveRoomModuleType).code.toString())
            2 -> Pair("push_method", (target as PushMethod).typeId.toString())
            // The target may be null here; the safe call then gives null, and toString turns that
            // into the text "null".
            3 -> Pair("source", (target as GiftUiEvent?)?.code.toString())
            4 -> Pair("page_type", (target as SourceKindCode).code.toString())
            // Follows the user taken from p1 through the target's user view model and returns Unit
            // rather than a pair.
            5 -> {
                (target as CylaRaViewModels).userViewModel.followUser((p1 as ObservableAudioUserInfo).user.uid)
                Unit
            }
            else -> DialogDisposer(target as MutableState<*>)
        }
    }
}
