/*
 * Turns a tapped video binding into a GotoDetailEvent on the view model, tagged with the
 * VideoSearchPeopleSearch entry source.
 */
package com.synomex.feature.search.video.Page

import com.obronix.grpc.model.video.VideoInfoBinding
import com.obronix.stat.bean.EntryVideoSource
import com.synomex.feature.search.video.VideoSearchViewModel

class ButtonClickAction(val viewModel: VideoSearchViewModel) : (VideoInfoBinding) -> Unit {
    override fun invoke(binding: VideoInfoBinding) {
        viewModel.sendEvent(VideoSearchViewModel.Event.GotoDetailEvent(binding, EntryVideoSource.VideoSearchPeopleSearch))
    }
}
