/*
 * A load-more footer for SmartRefreshLayout with three displays: a status text while pulling up, a
 * loading indicator while loading, and a no-more-data flag. The noMoreData field links the two
 * methods: once set, onStateChanged leaves every view alone, so the flag stays shown until
 * setNoMoreData(false) clears it.
 */
package com.synomex.common.widget.rv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.synomex.Layout
import com.synomex.base.ext.setVisible
import com.synomex.databinding.LayoutFooterCommonLoadBinding
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * 自定义加载更多Footer
 */
class MiniSquareFooter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SimpleComponent(context, attrs, 0), RefreshFooter {
    /**
     * Inflates the footer layout with this as the parent, so the content is attached to the
     * footer.
     */
    private val binding =
        LayoutFooterCommonLoadBinding.bind(View.inflate(context, Layout.layout_footer_common_load, this))
    private var noMoreData: Boolean = false

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        // Repeated calls with the same value do nothing; returning true reports the call as
        // handled.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData
            if (noMoreData) {
                binding.noMoreDataFlag.setVisible(true)
                binding.loadStatus.setVisible(false)
                binding.loading.setVisible(false)
            } else {
                // Status text and indicator stay hidden until the next state change shows one of
                // them.
                binding.noMoreDataFlag.setVisible(false)
            }
        }
        return true
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        if (!noMoreData) {
            binding.noMoreDataFlag.setVisible(false)
            // States other than these three leave the status text and indicator as they last were.
            when (newState) {
                RefreshState.PullUpToLoad -> {
                    binding.loadStatus.text = 12111.toString()
                    binding.loadStatus.setVisible(true)
                    binding.loading.setVisible(false)
                }

                RefreshState.Loading, RefreshState.LoadReleased -> {
                    binding.loadStatus.setVisible(false)
                    binding.loading.setVisible(true)
                }

                else -> Unit
            }
        }
    }
}
