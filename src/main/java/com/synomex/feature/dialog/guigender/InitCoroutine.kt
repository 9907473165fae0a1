/*
 * Keeps the view model's gender in step with the account gender flow; collectLatest suspends until
 * the calling coroutine is cancelled.
 */
package com.synomex.feature.dialog.guigender

import com.synomex.base.db.mkv.AccountFlowManager
import kotlinx.coroutines.flow.collectLatest

internal class InitCoroutine(private val viewModel: GuideFillGenderViewModel) {
    suspend operator fun invoke(): Unit = AccountFlowManager.genderFlow.collectLatest { gender ->
        viewModel.updateGender(gender)
    }
}
