package com.synomex.feature.video.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * 用于在 Fragment 内通过 activityViewModels 语法获取 Activity 级别的 ViewModel。
 *
 * 通过 Activity 托管的 ViewModelStore 实现跨 Fragment 共享状态。
 */
internal class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : () -> ViewModelStore {
    /**
     * requireActivity throws IllegalStateException if the fragment is not attached to an activity.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
