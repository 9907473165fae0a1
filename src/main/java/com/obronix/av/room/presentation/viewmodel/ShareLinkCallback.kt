/*
 * Invoking it launches share2More with the link in the view model's scope; the bitmap argument is
 * ignored.
 */
package com.obronix.av.room.presentation.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ShareLinkCallback(
    private val viewModel: ShareRoomViewModel
) : Function2<String, Bitmap?, Unit> {
    override fun invoke(link: String, bitmap: Bitmap?) {
        viewModel.viewModelScope.launch {
            share2More(viewModel, link)
        }
    }
}
