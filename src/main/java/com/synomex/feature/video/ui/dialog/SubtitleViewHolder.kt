/*
 * Renders one subtitle row in a selection list, showing the caption title and marking the chosen
 * row by text color.
 */
package com.synomex.feature.video.ui.dialog

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.synomex.R
import com.synomex.common.grpc.model.video.LangCaptionInfoBinding
import com.synomex.databinding.ItemSubtitleBinding
import com.synomex.util.ResourceTextUtils

class SubtitleViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    private val binding by lazy { ItemSubtitleBinding.bind(itemView) }

    fun bind(langCaptionInfoBinding: LangCaptionInfoBinding?, isSelect: Boolean) {
        binding.tvTitle.text = langCaptionInfoBinding?.title
        // Both branches set a color on every bind, so a recycled holder never keeps the previous
        // row's selected color.
        binding.tvTitle.setTextColor(if (isSelect) ResourceTextUtils.getColor(R.color.white) else ResourceTextUtils.getColor(R.color.colorGray3))
    }

}
