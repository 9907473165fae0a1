/*
 * Collects the birthday flow and, via a new BirthdayTextUpdate per date, writes each date's text
 * into the intro flow.
 */
package com.synomex.feature.profile.fill

import kotlinx.coroutines.flow.collectLatest

/**
 * 监听 birthdayFlow：
 * - 每当生日变化 → 同步 intro
 */
class BirthdayCollector(
    private val viewModel: FillUserInformationViewModel
) {
    suspend operator fun invoke() {
        viewModel.birthdayFlow.collectLatest { date ->
            BirthdayTextUpdate(viewModel).invoke(date)
        }
    }
}
