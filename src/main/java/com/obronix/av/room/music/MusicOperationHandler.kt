/*
 * Handles rename, delete and dismiss for the play list item that the activity holds in
 * renameMediaData. Rename copies that item into renameState and shows the rename dialog. Delete
 * removes the item's file on the IO dispatcher. The selected item is then cleared.
 */
package com.obronix.av.room.music

import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import app.log.LogHub
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import libx.android.media.album.MediaMusicData

/**
 * 操作点击事件
 * - activity
 * - renameState
 */
class MusicOperationHandler(
    private val activity: AudioMusicPlayListActivity,
    private val renameState: MutableState<MediaMusicData?>,
) : (AudioMusicPlayListActivity.Operation) -> Unit {

    override fun invoke(option: AudioMusicPlayListActivity.Operation) {
        when (option) {
            AudioMusicPlayListActivity.Operation.Rename -> {
                LogHub.getAppLog().w("音乐 重命名歌曲 ${activity.renameMediaData?.mediaName}")
                // renameState keeps the item after renameMediaData is cleared at the end of
                // invoke, so the dialog still has it.
                renameState.value = activity.renameMediaData
                activity.isShowRenameDialog = true
            }

            AudioMusicPlayListActivity.Operation.Delete -> {
                // The item is captured in a local before the launch because renameMediaData is set
                // to null right after the coroutine starts. With no selected item, the method
                // returns here.
                val cloneRenameMediaData = activity.renameMediaData ?: return

                //删除
                LogHub.getAppLog().w("音乐 删除歌曲 ${cloneRenameMediaData.mediaName}")
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    StoragePermissionHelper.deleteMediaFile(
                        cloneRenameMediaData.mediaAbsolutePath,
                        cloneRenameMediaData.mediaName
                    )
                }
            }

            AudioMusicPlayListActivity.Operation.Dismiss -> activity.renameMediaData = null
        }
        // This line runs after every branch except a delete with no selected item, and that case
        // returns early with the field already null.
        activity.renameMediaData = null
    }
}
