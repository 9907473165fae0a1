/*
 * Receives the picture picker's result and uploads only the first chosen image, off the picker
 * thread, in the view model's scope.
 */
package com.obronix.av.create

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.zalrimex.utils.UriUtil
import com.synomex.base.widget.matisse.PictureSelectActivity
import kotlinx.coroutines.launch

class PictureSelectCallback(
    private val viewModel: CreateRoomViewModel
): PictureSelectActivity.SelectCallback {
    override fun onResult(uris: List<Uri>?) {
        uris?.let {
            if (it.isNotEmpty()) {
                // A null list, an empty list or a null first element leaves the upload unstarted.
                // Any extra URIs are ignored.
                it.first()?.run {
                    val imagePath = UriUtil.getPath(this)
                    viewModel.viewModelScope.launch {
                        UpLoadPicture(imagePath, viewModel)
                    }
                }
            }
        }
    }
}
