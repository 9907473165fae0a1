/*
 * Builds and shows a two-button NormalDialog each time it is invoked. Only the right button has an
 * effect: it calls viewModel.onDeleteDiaSure with the UI state. Implementing () -> Unit lets an
 * instance be passed straight to onClick, as FollowButtonRow does.
 */
package com.synomex.feature.profile.widget

import android.content.Context
import androidx.compose.runtime.State
import com.synomex.R
import com.synomex.base.widget.dialog.simpleDialog.NormalDialog
import com.synomex.feature.profile.ProfileViewModel

class ProfileDialogAction(
    private val context: Context,
    private val viewModel: ProfileViewModel,
    private val state: State<ProfileViewModel.UiState>,
) : () -> Unit {
    override fun invoke() {
        val title = context.getString(R.string.amount_info)
        val leftBtn = context.getString(R.string.dialog_back_btn)
        val rightBtn = context.getString(R.string.dialog_refill_attr_err_next)

        val builder = NormalDialog.Builder(
            title = title,
            content = "",
            leftBtnString = leftBtn,
            rightBtnString = rightBtn,
        )
        val launcher = NormalDialog.NormalDialogLauncher

        // The left button gets an empty lambda, so tapping it makes no view-model call. The State
        // holder itself is passed on, not a copy of its current value.
        launcher.show(
            context,
            builder,
            leftBtnFunction = {},
            rightBtnFunction = {
                viewModel.onDeleteDiaSure(state)
            }
        )
    }

}
