/*
 * Handles the outcome of sending one chat message. Each path marks the message as failed or
 * succeeded, saves that state on an IO context, and then updates the chat list on the main
 * context. On failure, it also tries to read the error description as JSON. When that JSON's code
 * matches the common error code, its text goes to the view model. Both paths run in the view
 * model's scope, so they stop when that scope is cancelled.
 */
package com.obronix.im.im.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import app.log.LogHub
import com.zalrimex.utils.GsonHelper
import com.obronix.im.im.model.IMError
import com.obronix.im.im.model.dto.IMErrorDescDTO
import com.lanvalix.gim.sdk.im.GimMessageManagerImpl
import com.lanvalix.gim.sdk.im.SendCallback
import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.model.message.GimMessageState
import com.synomex.base.ext.withIoContext
import com.synomex.base.ext.withMainContext
import kotlinx.coroutines.launch
import android.text.TextUtils

class SendMessageCallback(
    private val viewModel: ChatViewModel,
    private val message: GimMessage
) : SendCallback {

    override fun onError(errCode: Int, desc: String?) {
        LogHub.effectLog.e(
            "errCode = ${errCode}, desc = ${desc}"
        )
        viewModel.viewModelScope.launch {
            // The state is set before the save, so the stored copy records the failure.
            message.setMessageState(GimMessageState.SEND_FAIL)
            withIoContext {
                GimMessageManagerImpl.updateMessage(message)
            }
            withMainContext {
                viewModel.replaceMessage(message)

                try {
                    // A null or empty description is not parsed at all, and a parse exception
                    // becomes null instead of escaping.
                    val imErrorDescDTO = if (!TextUtils.isEmpty(desc)) {
                        try {
                            GsonHelper.get().fromJson(desc, IMErrorDescDTO::class.java)
                        } catch (e: Exception) {
                            null
                        }
                    } else {
                        null
                    }
                    // A missing or unparsable description ends up in the error log below
                    if (imErrorDescDTO!!.code == IMError.CommonError.code) {
                        // If the parsed description has no message, no common error is sent.
                        imErrorDescDTO.message?.let { msg ->
                            viewModel.sendCommonErrorMessage(msg)
                        }
                    }
                } catch (error: Exception) {
                    LogHub.effectLog.e("sendMessage error:${error.message}")
                }

            }

        }

    }

    override fun onSuccess(msg: GimMessage) {
        LogHub.effectLog.i("send msg success")
        viewModel.viewModelScope.launch {
            msg.setMessageState(GimMessageState.SEND_SUCCESS)
            withIoContext { GimMessageManagerImpl.updateMessage(msg) }
            withMainContext {
                // The message is appended only when no listed entry shares its localMsgId;
                // otherwise replaceMessage receives it.
                val isAppend = viewModel.messageStore.messages.value.none { it.gimMsg.localMsgId == msg.localMsgId }
                if (isAppend) {
                    viewModel.appendMessage(msg)
                } else {
                    viewModel.replaceMessage(msg)
                }
            }
        }
    }

}
