/*
 * Implements a function type taking ApiResource.Success, so it can be passed as a success
 * callback; each call runs updateUserInfoInConversationsBody on Dispatchers.IO in the view model's
 * scope.
 */
package com.obronix.im.im.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.lanvalix.cake.core.ApiResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserInfoUpdateCallback(private val viewModel: MessageListViewModel) :
    (ApiResource.Success) -> Unit {
    override fun invoke(result: ApiResource.Success) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.updateUserInfoInConversationsBody(result)
        }
    }
}
