/*
 * Closed set of chat actions, so a `when` over ChatMoreAction can be exhaustive; RecordFinish may
 * carry a null VoiceInfo and ChatMoreDialogShow carries the wanted visibility.
 */
package com.obronix.im.im.presentation.viewmodel

import com.lanvalix.gim.sdk.model.message.VoiceInfo

sealed class ChatMoreAction {
    data object Init : ChatMoreAction()

    data class RecordFinish(val voiceInfo: VoiceInfo?) : ChatMoreAction()

    data object ReportOther : ChatMoreAction()
    data object FollowerOther : ChatMoreAction()
    data object UnFollowerOther : ChatMoreAction()
    data object BlockOther : ChatMoreAction()
    data object UnBlockOther : ChatMoreAction()
    data class ChatMoreDialogShow(val show: Boolean) : ChatMoreAction()

}
