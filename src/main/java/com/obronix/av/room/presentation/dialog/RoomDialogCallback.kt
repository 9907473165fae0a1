/*
 * Packs several unrelated callback bodies into one function object, whose untyped constructor
 * fields are cast to different types depending on an integer action selector. Action 0 fills a
 * lazy list with paged audio users, action 1 closes a confirmation dialog and, on confirm, clears
 * the room cover state before running a success hook, and any other value runs a user search from
 * a text field. Each field must hold exactly the type its branch casts to, or the cast throws
 * ClassCastException when the callback runs.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import androidx.paging.compose.LazyPagingItems
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.synomex.feature.search.user.SearchCallbacks
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import app.log.LogHub
class RoomDialogCallback(
    private val state: Any?,
    private val actionId: Int,
    private val context: Any?,
    private val data: Any?
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?) {
        // actionId selects which of the shared callback bodies runs
        when (actionId) {
            0 -> {
                // The reference wrapper is read through element inside the item lambda, so each
                // row uses whatever paging items the ref holds when that row composes.
                val pagingItemsRef = state as Ref.ObjectRef<LazyPagingItems<AudioUser>>
                val scope = input as LazyListScope;
                val coroutineScope = context as CoroutineScope
                val onUserAudio = data as (AudioUser, Int) -> Unit
                // get reads an item and signals access so further pages load. Null slots render nothing but
                // still count toward itemCount.
                scope.items(count = pagingItemsRef.element.itemCount) { index ->
                    pagingItemsRef.element[index]?.let { user ->
                        AudioUserItem(user, index, coroutineScope, onUserAudio)
                    }
                }
            }

            1 -> {
                val mutableState = state as MutableState<Boolean>
                val confirm = input as Boolean
                // The dialog flag is cleared before confirm is checked, so both confirm and cancel
                // close the dialog.
                mutableState.value = false
                if (confirm) {
                    val vm = context as com.obronix.av.room.presentation.viewmodel.RoomViewModel
                    val text = ""
                    vm.roomCoverState.value = text
                    val onSuccess = data as () -> Unit
                    onSuccess.invoke()
                }
            }

            else -> {
                val searchCallbacks = data as SearchCallbacks
                val textFieldValue = state as TextFieldValue
                val searchText = textFieldValue.text
                // A blank query returns early, so the keyboard stays open and no search is issued.
                if (searchText.isBlank()) return
                val keyboard = context as SoftwareKeyboardController?
                keyboard?.hide()
                try {
                    searchCallbacks.searchUser(searchText)
                } catch (e: Exception) {
                    LogHub.getInstance().e("search value transform to Long error")
                    e.printStackTrace()
                }
            }
        }
    }

}
