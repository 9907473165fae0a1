/*
 * Renders one row of a paged list of audio users. The item is read from the LazyPagingItems held
 * in a Ref at each call, so a newer paging object placed in the ref is used on the next
 * composition. Per row it remembers a Boolean admin state seeded from the item and a click handler
 * built from the scope, the action, the item and that same state object, then passes the current
 * flag and the handler to UserItem.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.paging.compose.LazyPagingItems
import com.obronix.av.room.model.ApiResult
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import kotlinx.coroutines.internal.c_2
import lambdas.Lambda4
import kotlin.jvm.internal.Ref

class AudioUserItemContent(
    @JvmField val pagingItems: Ref.ObjectRef<LazyPagingItems<AudioUserInfoBinding>>,
    @JvmField val scope: c_2,
    @JvmField val onAction: suspend (AudioUserInfoBinding) -> ApiResult,
) : Lambda4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scopeArg: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // When the caller supplied no index change bits, they are computed here: 32 if the index
        // differs from the last composition, else 16.
        if ((changed and 48) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        if ((dirty and 145) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // A null item returns before any remembered slot is touched, so that row composes nothing.
        val item = pagingItems.element.b(index) ?: return

        // Admin flag kept across recompositions, seeded from the item.
        composer.o(-1947522703)
        var adminStateValue = composer.rememberedValue()
        // The seed is read only on first composition; later changes to item.isAdmin do not reset
        // the remembered state.
        if (adminStateValue == Composer.Empty) {
            adminStateValue = mutableStateOf(item.isAdmin)
            composer.updateRememberedValue(adminStateValue)
        }
        val adminState = adminStateValue as MutableState<Boolean>
        composer.l()
        val adminValue = adminState.value

        // Click handler, recreated when the scope, action or item change.
        composer.o(-1947517305)
        val invalid = composer.G(scope) or composer.G(onAction) or composer.G(item)
        var clickHandlerValue = composer.rememberedValue()
        if (invalid || clickHandlerValue == Composer.Empty) {
            clickHandlerValue = AudioUserClickHandler(scope, onAction, item, adminState)
            composer.updateRememberedValue(clickHandlerValue)
        }
        val clickHandler = clickHandlerValue as (Any?) -> Unit
        composer.l()
        UserItem(null, item, adminValue, clickHandler, composer, 0)
    }
}
