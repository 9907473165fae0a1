package com.obronix.av.room.music

import libx.android.media.album.MediaMusicData

/** Adds the given music track through the activity's view model. */
class AddMusicAction(val activity: AudioMusicResultListActivity, val music: MediaMusicData) :
    () -> Unit {

    /**
     * Runs whenever this object is called as a no-argument callback.
     */
    override fun invoke() {
        activity.viewModel.addMusic(music)
    }
}
