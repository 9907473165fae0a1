/*
 * Dialog action that clears stored user data, then dismisses the dialog and resets a shared flag.
 */
package com.synomex.feature.main

import com.synomex.common.dialog.simpleDialog.SimpleDialog
import com.synomex.feature.db.UserDataSourceRepo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal class MainUI2SimpleDialogAction(
    private val sign: Ref.BooleanRef
) : (SimpleDialog) -> Unit {

    override fun invoke(dialog: SimpleDialog) {
        MainScope().launch {
            UserDataSourceRepo.clearUserData()
            // These steps run only after clearUserData returns, inside a main-thread scope.
            dialog.dismiss()
            sign.element = false
        }
    }


}
