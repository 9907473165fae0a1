/*
 * Renders one episode cell of a RecyclerView list. The status of the bound episode decides whether
 * the lock icon shows and which text colour is used: LOCK gets the locked colour, and any other
 * status gets the unlocked colour. The episode's vid is shown as its number, and the selected flag
 * sets the text view's selected state.
 */
package com.synomex.feature.video.ui.dialog

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.synomex.base.ext.setVisible
import com.synomex.base.grpc.model.video.EpisodeInfoBinding
import com.synomex.base.grpc.model.video.EpisodeStatusBinding
import com.synomex.base.utils.ResourceHelper
import com.synomex.ColorRes
import com.synomex.databinding.ItemEpisodeDetailsBinding

class EpisodesItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


    /**
     * The binding is created on the first call to bind from the itemView the holder was built
     * with, and that same binding is reused on later binds.
     */
    private val binding by lazy {
        ItemEpisodeDetailsBinding.bind(itemView)
    }

    fun bind(item: EpisodeInfoBinding, selected: Boolean) {
        val isLock = item.statusValue == EpisodeStatusBinding.LOCK
        binding.ivLock.setVisible(isLock)
        binding.tvEpisodeNumber.setText(item.vid.toString())
        binding.tvEpisodeNumber.isSelected = selected
        if (isLock) {
            binding.tvEpisodeNumber.setTextColor(ResourceHelper.getColor(ColorRes.episodeLockedText))
        } else {
            binding.tvEpisodeNumber.setTextColor(ResourceHelper.getColor(ColorRes.episodeUnlockedText))
        }
    }
}
