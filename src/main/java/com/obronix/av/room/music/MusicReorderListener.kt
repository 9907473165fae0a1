/*
 * Moves one music item within the view model's list and stores the result as a new list.
 */
package com.obronix.av.room.music

/**
 * 排序监听
 * - activity
 */
class MusicReorderListener(
    private val activity: AudioMusicPlayListActivity,
) : (fromAdapterIndex: Int, toAdapterIndex: Int) -> Unit {

    override fun invoke(fromIndex: Int, toIndex: Int) {
        val viewModel = activity.viewModel
        val currentList = viewModel.musicState.value.toMutableList()
        // For example, moving from 0 to 2 in [a,b,c] removes a to give [b,c], then inserts it at 2
        // to give [b,c,a]. An index out of range throws.
        val item = currentList.removeAt(fromIndex)
        currentList.add(toIndex, item)
        viewModel.musicState.value = currentList
    }
}
