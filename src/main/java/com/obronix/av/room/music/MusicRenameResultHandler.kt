/*
 * Renames the file of the item held in nameState on the IO dispatcher. nameState is read inside
 * the coroutine, and if it holds null nothing happens.
 */
package com.obronix.av.room.music

import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import com.synomex.base.utils.ToastHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import libx.android.media.album.MediaMusicData

/**
 * 重命名结果
 * - activity
 * - nameState
 */
class MusicRenameResultHandler(
    private val activity: AudioMusicPlayListActivity,
    private val nameState: MutableState<MediaMusicData?>,
) : (newName: String) -> Unit {

    override fun invoke(renameResult: String) {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            nameState.value?.let { listItem ->
                try {
                    StoragePermissionHelper.updateMediaFileName(listItem.mediaAbsolutePath, renameResult)
                } catch (e: Exception) {
                    // Any exception from the update shows a failure toast. The call switches to
                    // the main dispatcher for this UI work.
                    withContext(Dispatchers.Main) {
                        ToastHelper.show(com.synomex.base.R.string.recents_fail_toast)
                    }
                }
            }
        }
    }
}
