/*
 * Composable content shows UserInfoDialog for the captured view models and user.
 */
package com.obronix.av.room.presentation.screen

import androidx.compose.runtime.Composer
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.av.room.presentation.dialog.UserInfoDialogKt
import com.obronix.grpc.model.room.user.AudioUserInfoBinding

class UserInfoDialogContent(
    val viewModels: CylaRaActivity.CylaRaViewModels,
    val userInfo: AudioUserInfoBinding,
) : Function2<Composer?, Int?, Unit> {
    override fun invoke(composer: Composer?, changed: Int?) {
        // The 0x3 mask keeps the low two bits of changed. When they equal 2 and the composer is
        // skipping, the whole group is skipped. Otherwise the dialog is composed with changed
        // flags of 0.
        if ((changed!! and 0x3) == 0x2 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            UserInfoDialogKt.UserInfoDialog(
                viewModels,
                userInfo,
                composer, 0
            )
        }
    }
}
