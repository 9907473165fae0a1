package com.synomex.feature.profile.fill

import java.time.LocalDate

/**
 * 将生日 LocalDate 转换为 "yyyy-MM-dd" 并写入 introFlow。
 * 若为 null，则写入空字符串。
 */
class BirthdayTextUpdate(
    private val viewModel: FillUserInformationViewModel
) {
    suspend operator fun invoke(date: LocalDate?) {
        // LocalDate.toString gives ISO form, e.g. 2000-01-05; null clears the text.
        val text = date?.toString() ?: ""
        viewModel.introFlow.value = text
    }
}
