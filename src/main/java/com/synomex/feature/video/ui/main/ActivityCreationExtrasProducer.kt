/*
 * Acts as a no-argument function returning CreationExtras, re-evaluated on every invoke.
 */
package com.synomex.feature.video.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 配合 [ActivityViewModelStoreProducer] 使用，
 * 优先使用 extrasProducer 提供的 CreationExtras，否则使用 Activity 的默认 CreationExtras。
 */
internal class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // requireActivity throws when the fragment is detached, so invoke only after attachment.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
