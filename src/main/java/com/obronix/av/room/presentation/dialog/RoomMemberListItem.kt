/*
 * Renders one row of a paged member list as a lazy-list item, written directly against the
 * Composer. It reads the item at index and keeps a per-row admin flag in remembered state. For
 * every member except the room host, it shows RoomAdminUserItem. Admin clicks go to an
 * OnlineUserClickHandler that receives the coroutine scope, the suspend onItemClick, the item and
 * that same admin state.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.paging.compose.LazyPagingItems
import com.obronix.av.room.model.ApiResult
import com.obronix.av.room.model.ObservableAudioUserInfo
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import kotlinx.coroutines.internal.c_2
import kotlin.jvm.internal.Ref

// Item content of the paged member list; members other than the room host are shown with their admin state.
class RoomMemberListItem(
    val pagingItems: Ref.ObjectRef<LazyPagingItems<ObservableAudioUserInfo>>,
    val roomProfileState: MutableState<RoomProfileBinding>,
    val coroutineScope: c_2,
    val onItemClick: suspend (AudioUserInfoBinding) -> ApiResult
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // Bits 0x30 of changed describe index. When the caller left them unset, the composer is
        // asked whether index changed, giving 32 if it did and 16 if it did not.
        if ((changed and 0x30) == 0) {
            dirty = changed or (if (composer.changed(index)) 32 else 16)
        }
        // Skips only when the masked bits equal 144 and the composer allows skipping. For example,
        // changed=0 with an unchanged index gives dirty=16, and 16 and 0x91 is 16, so the row
        // still recomposes.
        if ((dirty and 0x91) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val observable = pagingItems.element[index]
            // A null entry, such as a paging placeholder that is not yet loaded, emits nothing.
            if (observable != null) {
                composer.startReplaceGroup(1869042872)
                var rememberedAdmin = composer.rememberedValue()
                val audioUserInfo = observable.user
                if (rememberedAdmin === Composer.Empty) {
                    // The admin flag is seeded from the user's isAdmin only the first time this
                    // group is composed, and later recompositions keep the remembered state.
                    rememberedAdmin = mutableStateOf(audioUserInfo.isAdmin)
                    composer.updateRememberedValue(rememberedAdmin)
                }
                val isAdminState = rememberedAdmin as MutableState<Boolean>
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1589206261)
                // The room host's row is not drawn, but the surrounding group is still started and
                // ended, so the group structure is the same either way.
                if (roomProfileState.value.hostUid != audioUserInfo.uid) {
                    val isAdmin = isAdminState.value
                    composer.startReplaceGroup(1869050762)
                    // The click handler is rebuilt on first composition or whenever the scope, the
                    // callback or the item instance changes, so it does not capture an outdated
                    // item.
                    val invalid = composer.changedInstance(coroutineScope) or
                        composer.changedInstance(onItemClick) or
                        composer.changedInstance(observable)
                    var rememberedClick = composer.rememberedValue()
                    if (invalid || rememberedClick === Composer.Empty) {
                        rememberedClick = OnlineUserClickHandler(coroutineScope, onItemClick, observable, isAdminState)
                        composer.updateRememberedValue(rememberedClick)
                    }
                    val onAdminClick = rememberedClick as (Boolean) -> Unit
                    composer.endReplaceGroup()
                    CylaRaDialogContent.RoomAdminUserItem(null, observable.user, isAdmin, onAdminClick, composer, 0)
                }
                composer.endReplaceGroup()
            }
        }
    }
}
