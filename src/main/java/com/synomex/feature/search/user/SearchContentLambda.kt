package com.synomex.feature.search.user

import androidx.compose.runtime.Composable
import com.synomex.feature.search.video.VideoSearchActivity
import com.synomex.feature.search.video.VideoSearchScreen

/** The video search activity's content: the search screen on the activity's view model. */
@Composable
fun SearchContentLambda(activity: VideoSearchActivity) {
    VideoSearchScreen(activity.viewModel)
}
