/*
 * Fills one video cell in a recycled grid from a nullable video model: cover image with a default
 * fallback, title, description, and a tag row whose visibility follows the watch status.
 */
package com.synomex.feature.main.ui.square

import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.synomex.R
import com.synomex.common.grpc.model.video.VideoInfoBinding
import com.synomex.common.grpc.model.video.WatchStatusBinding
import com.synomex.databinding.ItemSquareVideoBinding
import com.synomex.ext.loadFid
import com.synomex.ext.setVisible

class VideoSquareItemViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    private val binding = ItemSquareVideoBinding.bind(itemView)

    fun bind(videoInfo: VideoInfoBinding?) {
        binding.ivBackground.loadFid(videoInfo?.coverUrl) { error(R.drawable.shape_bg_default_image) }
        binding.ivBackground.setBackgroundResource(R.drawable.shape_bg_default_image)
        // Clipping uses the background drawable set just above as the outline, so the cover takes
        // that drawable's shape.
        binding.ivBackground.clipToOutline = true
        binding.ivBackground.outlineProvider = ViewOutlineProvider.BACKGROUND
        binding.tvDesc.text = videoInfo?.desc
        binding.tvTitle.text = videoInfo?.title
        val llReadTag: LinearLayoutCompat = binding.llReadTag
        // A null model compares unequal to NOT_START, so the tag still shows.
        llReadTag.setVisible(videoInfo?.watchStatusBinding != WatchStatusBinding.NOT_START)
    }

}
