package com.synomex.feature.main.ui.me.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.synomex.R
import com.synomex.databinding.WidgetMeRowItemBinding

/**
 * A settings/Me row (widget_me_row_item): the title at the start, and at the end the arrow with an
 * optional text before it (arrow content, e.g. "On"), or a plain content text. The row's 56dp height
 * (the layout's root wraps its views: a match_parent root took the whole height that the column
 * offered) and the placement of its parts are set here, the layout holding only the views.
 */
class MeRowItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs) {

    val binding: WidgetMeRowItemBinding = WidgetMeRowItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val dp = resources.displayMetrics.density
        val pad = (16 * dp).toInt()
        binding.root.minimumHeight = (56 * dp).toInt()
        setPadding(pad, 0, pad, 0)
        binding.ivArrowEnd.setImageResource(R.drawable.ic_arrow_end)
        place(binding.ivArrowEnd, end = true)
        binding.ivArrowEnd.id.let { arrowId ->
            place(binding.tvArrowContent, before = arrowId)
            place(binding.tvContent, before = arrowId)
        }
        place(binding.tvTitle, end = false)
        binding.arrow.layoutParams = LayoutParams(0, 0)
        listOf(binding.tvTitle, binding.tvContent, binding.tvArrowContent).forEach {
            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (it === binding.tvTitle) 16f else 14f)
            it.gravity = Gravity.CENTER_VERTICAL
        }
        // a mid grey: the rows stand on the settings' white card and on the dark cards of the account pages
        listOf(binding.tvTitle, binding.tvContent, binding.tvArrowContent).forEach { it.setTextColor(0xFF7B7B7B.toInt()) }
    }

    private fun place(view: android.view.View, end: Boolean = false, before: Int = 0) {
        val params = (view.layoutParams as? LayoutParams) ?: LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.addRule(CENTER_VERTICAL)
        when {
            before != 0 -> { params.addRule(START_OF, before); params.marginEnd = (8 * resources.displayMetrics.density).toInt() }
            end -> params.addRule(ALIGN_PARENT_END)
            else -> params.addRule(ALIGN_PARENT_START)
        }
        view.layoutParams = params
    }

    fun setText(title: String) {
        binding.tvTitle.text = title
    }

    /** The text before the arrow (a state such as "On"). */
    fun setArrowContent(content: String) {
        binding.tvArrowContent.text = content
    }

    /** A plain content text at the end of the row. */
    fun setTextContent(content: String) {
        binding.tvContent.text = content
    }

    /** The reward control of a reward row: the whole end part (arrow and its text) takes the tap. */
    fun setRewardClickListener(listener: () -> Unit) {
        binding.ivArrowEnd.setOnClickListener { listener() }
        binding.tvArrowContent.setOnClickListener { listener() }
    }
}
